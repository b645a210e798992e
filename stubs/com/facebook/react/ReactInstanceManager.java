// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The bridge: a context with the native modules of the packages. No JS bundle runs here; calls
 * come in as the JS side makes them (a module's name, a @ReactMethod's name, its arguments).
 */
public class ReactInstanceManager {
    private final ReactApplicationContext context;

    ReactInstanceManager(Context application, List<ReactPackage> packages) {
        context = new ReactApplicationContext(application);
        for (ReactPackage p : packages) {
            for (NativeModule module : p.createNativeModules(context)) {
                context.addNativeModule(module);
            }
        }
    }

    public ReactApplicationContext getCurrentReactContext() {
        return context;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler backHandler) {
        context.onHostResume(activity);
    }

    public void onHostPause() {
    }

    /** A call from the JS side: the module named moduleName runs its @ReactMethod methodName with args. */
    public void callNativeMethod(String moduleName, String methodName, Object... args) throws Exception {
        for (NativeModule module : context.getNativeModules()) {
            if (!module.getName().equals(moduleName)) {
                continue;
            }
            for (Method m : module.getClass().getMethods()) {
                if (m.getName().equals(methodName) && m.isAnnotationPresent(com.facebook.react.bridge.ReactMethod.class)
                        && m.getParameterCount() == args.length) {
                    m.invoke(module, args);
                    return;
                }
            }
        }
        throw new NoSuchMethodException(moduleName + "." + methodName);
    }
}
