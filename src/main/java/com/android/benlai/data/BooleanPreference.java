package com.android.benlai.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.benlai.basic.BasicApplication;

/**
 * Store of the app's flags and small settings (first launch, default flag, push client id...),
 * kept in its own SharedPreferences file so that {@link #clear()} resets only these.
 */
public final class BooleanPreference {

    private static final String FILE_NAME = "app_flags";

    private BooleanPreference() {
    }

    private static SharedPreferences prefs() {
        return BasicApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        // apply writes in the background; a get right after still sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, boolean value) {
        put(key, value);
    }

    public static boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static boolean get(String key) {
        return get(key, false);
    }

    /**
     * Tells an unset key from one saved as false, which get cannot.
     */
    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // "" rather than null when the key is missing.
        return prefs().getString(key, "");
    }

    /** The flag as 1 (set) or 0 (unset). */
    public static int getAsInt(String key) {
        return get(key) ? 1 : 0;
    }

    public static void clear() {
        // Clears only this file; other preference files stay.
        prefs().edit().clear().apply();
    }
}
