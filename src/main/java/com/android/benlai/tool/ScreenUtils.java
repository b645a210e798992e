package com.android.benlai.tool;

import android.content.Context;

/** Sizes of the screen the app is shown on. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
