package com.android.pridador.data;

/**
 * Feature switches kept in the app's preferences. isShowDemoEntry: whether the login pages show
 * the WeChat sign-in entry (off unless the switch "switch_show_demo_entry" was stored).
 */
public class SwitchConfig {

    static final String KEY_SHOW_DEMO_ENTRY = "switch_show_demo_entry";

    private static final SwitchConfig INSTANCE = new SwitchConfig();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isShowDemoEntry() {
        // Read on every call, so a newly stored switch applies without a restart; false when it
        // was never stored.
        return PreferenceStore.getBoolean(KEY_SHOW_DEMO_ENTRY, false);
    }
}
