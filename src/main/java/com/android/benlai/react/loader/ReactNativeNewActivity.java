/*
 * Hosts a React Native screen inside an activity, either reattaching a root view that
 * ReactViewCache holds under getCacheKey() or creating one and starting getMainComponentName() on
 * the host's ReactInstanceManager. Lifecycle events, activity results, back presses, new intents
 * and dev key gestures are passed to that manager, each only while getReactHost().hasInstance() is
 * true. Subclasses must supply the component name and cache key, and may override the launch
 * options, root view factory, host and dev-support switch. onDestroy unmounts the view and drops
 * its cache entry, so the next screen opened with the same key builds a fresh view.
 */
package com.android.benlai.react.loader;

import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.android.benlai.basic.BasicActivity;
import helper.common.widget.toast.ToastUtils;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

public abstract class ReactNativeNewActivity extends BasicActivity implements
        DefaultHardwareBackBtnHandler,
        PermissionAwareActivity {

    private ReactRootView reactRootView;
    /**
     * Holds the listener of the most recent permission request only; a later request replaces it
     * before the earlier result arrives.
     */
    private PermissionListener permissionListener;
    private DoubleTapReloadRecognizer doubleTapReloadRecognizer;
    private boolean pendingReload = false;

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(this);
    }

    protected ReactNativeHost getReactHost() {
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    protected boolean isDevSupportEnabled() {
        return false;
    }


    protected abstract String getMainComponentName();

    public abstract ReactScreenKey getCacheKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With dev support on, Android 6.0 and later need the draw-over-apps permission for the
        // dev overlay, so the settings screen is opened and a warning is logged and toasted;
        // creation still goes on without waiting for it.
        if (isDevSupportEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
            com.facebook.common.logging.FLog.w("React", "Overlay permissions needs to be granted in order for react native apps to run in dev mode");
            ToastUtils.makeText(this, "Overlay permissions needs to be granted in order for react native apps to run in dev mode", 1).show();
        }
        // Reuse a cached root view for this key when one exists
        this.reactRootView = ReactViewCache.get(getCacheKey());
        if (this.reactRootView != null) {
            ((MutableContextWrapper) this.reactRootView.getContext()).setBaseContext(this);
            try {
                // A view can have only one parent, so it is detached from its previous container
                // before setContentView; any failure here is only logged.
                ViewGroup parent = (ViewGroup) this.reactRootView.getParent();
                if (parent != null) {
                    parent.removeView(this.reactRootView);
                }
            } catch (Throwable e) {
                Log.e("ReactNativeNewActivity", e.getMessage());
            }
        } else {
            this.reactRootView = createRootView();
            this.reactRootView.startReactApplication(getReactHost().getReactInstanceManager(), getMainComponentName(), getLaunchOptions());
        }
        setContentView(this.reactRootView);
        // Created on every onCreate because onKeyUp uses it to detect the double press of R.
        this.doubleTapReloadRecognizer = new DoubleTapReloadRecognizer();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getReactHost().hasInstance()) {
            getReactHost().getReactInstanceManager().onHostPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getReactHost().hasInstance()) {
            // The activity is passed twice, as the host and as the handler that receives
            // invokeDefaultOnBackPressed.
            getReactHost().getReactInstanceManager().onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a view still held here is unmounted and its cache entry removed; the field is
        // nulled so this runs once.
        if (this.reactRootView != null) {
            this.reactRootView.unmountReactApplication();
            this.reactRootView = null;
            ReactViewCache.remove(getCacheKey());
        }
        if (getReactHost().hasInstance()) {
            getReactHost().getReactInstanceManager().onHostDestroy(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the instance manager; when there is no instance they are dropped.
        if (getReactHost().hasInstance()) {
            getReactHost().getReactInstanceManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (getReactHost().hasInstance() && isDevSupportEnabled()) {
            // The menu key opens the dev options dialog and consumes the event; any other key is
            // checked for a double R press, which reloads the JS bundle, and is then still passed
            // to super.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactHost().getReactInstanceManager().showDevOptionsDialog();
                return true;
            }
            boolean didDoubleTapR = this.doubleTapReloadRecognizer.didDoubleTapR(keyCode, getCurrentFocus());
            if (didDoubleTapR) {
                getReactHost().getReactInstanceManager().getDevSupportManager().handleReloadJS();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (getReactHost().hasInstance()) {
            // JS gets the back press first; if it does not handle it, React Native calls
            // invokeDefaultOnBackPressed, which runs the normal back behaviour.
            getReactHost().getReactInstanceManager().onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (getReactHost().hasInstance()) {
            getReactHost().getReactInstanceManager().onNewIntent(intent);
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        permissionListener = listener;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener is cleared only when it reports that it handled the result; otherwise it
        // stays registered for later results.
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }

}
