// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react;

import android.app.Application;

import java.util.List;

/** Holds the app's bridge (ReactInstanceManager), made on first use from its packages. */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager instanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    public boolean hasInstance() {
        return instanceManager != null;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (instanceManager == null) {
            instanceManager = new ReactInstanceManager(application, getPackages(), getUseDeveloperSupport());
        }
        return instanceManager;
    }
}
