package com.android.benlai.tool;

import android.content.Context;

import com.android.pridador.data.PreferenceStore;

/** Reads the app's stored values (the preference store) by key. */
public final class SpUtils {

    private static final SpUtils INSTANCE = new SpUtils();

    private SpUtils() {
    }

    /**
     * The context is not used. Every call returns the same instance.
     */
    public static SpUtils getInstance(Context context) {
        return INSTANCE;
    }

    public String getString(String key) {
        return PreferenceStore.getString(key);
    }
}
