/*
 * Hosts a React Native screen inside the app's base activity by forwarding every lifecycle, key,
 * back, new-intent, result and permission callback to one ReactDelegate. The delegate is built
 * once, during field initialization, from createDelegate and getMainComponentName. onCreate then
 * hands it the launch extras and loads the app. Back presses go to the delegate first, and when
 * React Native declines them, invokeDefaultOnBackPressed runs the platform default.
 */
package com.android.benlai.react.loader;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.view.KeyEvent;

import com.android.benlai.basic.BasicActivity;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

public class ReactNativeActivity extends BasicActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    /**
     * This runs before any subclass constructor body, so overrides of createDelegate and
     * getMainComponentName must not rely on subclass instance fields, which are still unset at
     * that point.
     */
    private final ReactDelegate delegate = createDelegate();

    protected ReactNativeActivity() {
    }

    @Nullable
    protected String getMainComponentName() {
        return null;
    }

    protected ReactDelegate createDelegate() {
        return new ReactDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(getIntent().getExtras());
        delegate.loadApp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegate.onHostPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onHostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delegate.onHostDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The delegate sees the key first, and the activity's own handling runs only when the
        // delegate returns false.
        return delegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!delegate.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // This calls super directly rather than onBackPressed, because onBackPressed would route
        // the press back into the delegate.
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!delegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissions(final String[] permissions, final int requestCode, final PermissionListener listener) {
        delegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
