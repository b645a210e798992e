/*
 * Shows a shared React Native root view and forwards the activity's lifecycle to the app's React
 * instance. onCreate takes the view from ReactRootViewHolder, detaches it from any earlier parent
 * and makes it the content view. Pause, resume, destroy, activity results, back presses and new
 * intents then go to the ReactInstanceManager, each only when the host already has an instance.
 * Resume and pause also report page start and end to both StatService classes and TCAgent. In dev
 * mode it asks for the overlay permission and maps the menu key and a double-tap of R to the dev
 * menu and a JS reload.
 */
package com.android.benlai.react;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import helper.common.widget.toast.ToastUtils;
import com.baidu.mobstat.StatService;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.tendcloud.tenddata.TCAgent;

/**
 * Abstract and without invokeDefaultOnBackPressed, so each concrete subclass must supply that
 * DefaultHardwareBackBtnHandler method; React calls it through the handler passed in onResume.
 */
public abstract class ReactNativeBasicActivity extends Activity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    private ReactRootView reactRootView;
    private DoubleTapReloadRecognizer doubleTapReloadRecognizer;
    private PermissionListener permissionListener;
    private boolean devSupportChecked = false;


    /**
     * The cast requires the Application to implement ReactApplication; any other Application class
     * makes every call here throw ClassCastException.
     */
    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    protected boolean isDevSupportEnabled() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager()
                .getDevSupportManager().getDevSupportEnabled();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDevSupportEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent serviceIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(serviceIntent);
                com.facebook.common.logging.FLog.w("React", "Overlay permissions needs to be granted in order for react native apps to run in dev mode");
                ToastUtils.makeText(this, "Overlay permissions needs to be granted in order for react native apps to run in dev mode", 1).show();
            }
        }
        reactRootView = ReactRootViewHolder.getReactRootView();
        // An Android view may have only one parent, and setContentView would throw
        // IllegalStateException if the shared view were still attached elsewhere.
        ViewParent vp = reactRootView.getParent();
        if (vp != null) {
            //将view从原有的布局中移除，准备加载进activity的布局中
            ViewGroup viewGroup = (ViewGroup) vp;
            viewGroup.removeView(reactRootView);
        }
        setContentView(reactRootView);
        doubleTapReloadRecognizer = new DoubleTapReloadRecognizer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
        com.android.benlai.mobstat.StatService.onPause(this);
        // Uses the runtime subclass name, so each subclass is reported as its own page; onResume
        // must pass the same name for TCAgent to pair start and end.
        TCAgent.onPageEnd(this,this.getClass().getName().toString());
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostPause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        com.android.benlai.mobstat.StatService.onResume(this);
        TCAgent.onPageStart(this,this.getClass().getName().toString());
        if (getReactNativeHost().hasInstance()) {
            // Passes this activity twice: once as the host activity and once as the back-button
            // handler that React falls back to.
            getReactNativeHost().getReactInstanceManager().onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostDestroy(this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: the menu key opens the dev options dialog and consumes the event; any other
        // key, including a second quick R, still falls through to super.onKeyUp.
        if (getReactNativeHost().hasInstance() && isDevSupportEnabled()) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
                return true;
            }
            boolean didDoubleTapR = doubleTapReloadRecognizer
                    .didDoubleTapR(keyCode, getCurrentFocus());
            if (didDoubleTapR) {
                getReactNativeHost().getReactInstanceManager().getDevSupportManager().handleReloadJS();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // With an instance, React decides; if JS does not handle back, React calls
        // invokeDefaultOnBackPressed on this handler instead of super running here.
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onNewIntent(intent);
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Only one listener is kept: a second request made before the first result arrives
        // replaces it, and the earlier listener is never called.
        permissionListener = listener;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener is cleared only when it returns true; a false return keeps it for later
        // results, and results that arrive with no listener are ignored.
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }

}
