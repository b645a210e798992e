// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react.bridge;

import android.app.Activity;

/** A native module that keeps the bridge's context. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    protected final Activity getCurrentActivity() {
        return reactContext.getCurrentActivity();
    }
}
