package com.android.benlai.data;

/** App switches: whether the home list merges the server-cached first page with the cells it loads (off). */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * Never set in this class, so it stays false and the merge is off.
     */
    private boolean homeServerCacheEnabled;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isHomeServerCacheEnabled() {
        return homeServerCacheEnabled;
    }
}
