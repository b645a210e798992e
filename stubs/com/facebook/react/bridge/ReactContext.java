// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/** The context of a running bridge: its modules and the activity currently hosting it. */
public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, NativeModule> modules = new LinkedHashMap<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The host activity came to the front. */
    public void onHostResume(Activity activity) {
        // Only records the activity; unlike React Native, no module lifecycle listeners are
        // notified here.
        currentActivity = new WeakReference<>(activity);
    }

    /** The host activity was destroyed. */
    public void onHostDestroy() {
        currentActivity = new WeakReference<>(null);
    }

    /** The bridge registers a module of a package. */
    public void addNativeModule(NativeModule module) {
        modules.put(module.getClass(), module);
    }

    public java.util.Collection<NativeModule> getNativeModules() {
        return modules.values();
    }

    public <T extends NativeModule> T getNativeModule(Class<T> type) {
        return type.cast(modules.get(type));
    }
}
