/*
 * Eagerly created singleton that reads one integer setting from a private preferences file through
 * the application instance.
 */
package com.android.benlai.data;

import android.content.Context;

import com.android.benlai.basic.BasicApplication;

/**
 * User-facing app settings kept in SharedPreferences: the album picker's style.
 */
public final class AppSettings {

    private static final String FILE_NAME = "app_settings";
    private static final String KEY_ALBUM_STYLE = "album_style";
    private static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the preferences on each call instead of caching them, and returns 0 when the key was
     * never written; no setter exists here.
     */
    public int getAlbumStyle() {
        return BasicApplication.getInstance()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_ALBUM_STYLE, 0);
    }
}
