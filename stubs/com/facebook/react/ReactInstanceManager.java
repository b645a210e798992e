// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The bridge: a context with the native modules of the packages. No JS bundle runs here; calls
 * come in as the JS side makes them (a module's name, a @ReactMethod's name, its arguments).
 */
public class ReactInstanceManager {
    private final ReactApplicationContext context;
    private final DevSupportManager devSupportManager;
    private DefaultHardwareBackBtnHandler backHandler;

    ReactInstanceManager(Context application, List<ReactPackage> packages, boolean useDeveloperSupport) {
        context = new ReactApplicationContext(application);
        devSupportManager = new DevSupportManager(useDeveloperSupport);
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
        this.backHandler = backHandler;
    }

    /**
     * Empty in this stub, unlike React Native, where a pause notifies the context's lifecycle
     * listeners.
     */
    public void onHostPause() {
    }

    /** The host activity is gone: the bridge no longer holds it. */
    public void onHostDestroy(Activity activity) {
        if (context.getCurrentActivity() == activity) {
            context.onHostDestroy();
            backHandler = null;
        }
    }

    public DevSupportManager getDevSupportManager() {
        return devSupportManager;
    }

    /** No JS listens for the back key here: the host's default back runs. */
    public void onBackPressed() {
        // This stub always runs the default back, unlike React Native, which first sends the key
        // to JS while a context exists.
        if (backHandler != null) {
            backHandler.invokeDefaultOnBackPressed();
        }
    }

    /** Activity results and new intents go to JS listeners, of which none run here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    /** The dev menu needs a JS bundle server; nothing is shown. */
    public void showDevOptionsDialog() {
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
