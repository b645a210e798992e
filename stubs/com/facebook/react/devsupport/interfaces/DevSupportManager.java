// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react.devsupport.interfaces;

/** Developer support of the bridge (reload, dev menu): on only when the host asks for it; no JS bundle to reload here. */
public class DevSupportManager {
    private final boolean enabled;

    public DevSupportManager(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getDevSupportEnabled() {
        return enabled;
    }

    public void handleReloadJS() {
    }
}
