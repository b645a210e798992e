/*
 * Keeps string values across app runs in one private SharedPreferences file, reached through a
 * single lazily created shared instance.
 */
package com.android.benlai.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent string store (session id and similar), in SharedPreferences.
 */
public final class KeyValueStore {

    private static final String FILE_NAME = "key_value_store";
    /**
     * Volatile so a thread that checks it outside the lock in get sees a fully built instance.
     */
    private static volatile KeyValueStore instance;

    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        // Only the application context is kept, so the store holds no reference to the calling
        // activity.
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static KeyValueStore get(Context context) {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    instance = new KeyValueStore(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        // A key never written reads as an empty string rather than null.
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
