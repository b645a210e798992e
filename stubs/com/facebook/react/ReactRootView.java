// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The view a JS component is shown in. With no JS here it stays empty; it keeps the bridge and component it runs. */
public class ReactRootView extends FrameLayout {
    private ReactInstanceManager instanceManager;
    private String moduleName;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager instanceManager, String moduleName, Bundle initialProperties) {
        this.instanceManager = instanceManager;
        this.moduleName = moduleName;
    }

    public void unmountReactApplication() {
        instanceManager = null;
        moduleName = null;
    }
}
