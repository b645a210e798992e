package com.android.benlai.react.loader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

/**
 * What ReactNativeActivity hands on: it shows the main component in a root view on the application's
 * host and passes the screen's lifecycle, keys, back, intents, results and permission answers to the
 * host's bridge while the bridge runs.
 */
public class ReactDelegate {
    private final Activity activity;
    private final String mainComponentName;
    private Bundle launchOptions;
    private ReactRootView reactRootView;
    private PermissionListener permissionListener;

    public ReactDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    private ReactNativeHost host() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost();
    }

    public void onCreate(Bundle launchOptions) {
        // Only kept here; loadApp hands it to the component it starts.
        this.launchOptions = launchOptions;
    }

    /** Starts the main component, if the screen names one, and shows it. */
    public void loadApp() {
        // Without a component name nothing is started and the activity keeps its current content.
        if (mainComponentName == null) {
            return;
        }
        reactRootView = new ReactRootView(activity);
        // The root view runs on the application-wide host, so every screen using this delegate
        // shares that host's instance manager.
        reactRootView.startReactApplication(host().getReactInstanceManager(), mainComponentName, launchOptions);
        activity.setContentView(reactRootView);
    }

    public void onHostResume() {
        // hasInstance guards each call so these lifecycle hooks never create an instance manager
        // when none has been started.
        if (host().hasInstance()) {
            // The activity must implement DefaultHardwareBackBtnHandler, or this cast throws.
            host().getReactInstanceManager().onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
        }
    }

    public void onHostPause() {
        if (host().hasInstance()) {
            host().getReactInstanceManager().onHostPause();
        }
    }

    public void onHostDestroy() {
        if (reactRootView != null) {
            // Unmounted before the host is told of the destroy. The field is then cleared so a
            // second call leaves the view alone.
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        if (host().hasInstance()) {
            host().getReactInstanceManager().onHostDestroy(activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (host().hasInstance()) {
            host().getReactInstanceManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    /** With developer support on, Menu opens the dev options; every other key goes on. */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Acts only on key up, and only when developer support is on.
        if (host().hasInstance() && host().getUseDeveloperSupport() && keyCode == KeyEvent.KEYCODE_MENU) {
            host().getReactInstanceManager().showDevOptionsDialog();
            return true;
        }
        return false;
    }

    /** True when the bridge takes the back key (JS, or the screen's default back through it). */
    public boolean handleBackPressed() {
        if (host().hasInstance()) {
            host().getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    public boolean onNewIntent(Intent intent) {
        if (host().hasInstance()) {
            host().getReactInstanceManager().onNewIntent(intent);
            // true means the bridge received the intent.
            return true;
        }
        return false;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Only the latest listener is kept; a second request made before the answer replaces the
        // first.
        permissionListener = listener;
        activity.requestPermissions(permissions, requestCode);
    }

    /** The listener stays until it says it handled an answer. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }
}
