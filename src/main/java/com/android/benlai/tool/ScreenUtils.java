package com.android.benlai.tool;

import android.content.Context;

/** Sizes of the screen the app is shown on. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        // context must not be null. Its own resources give the width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the device shows a system navigation bar. */
    public static boolean hasNavigationBar(Context context) {
        // A bar is counted as present only when its height is above zero.
        return getNavigationBarHeight(context) > 0;
    }

    /** The system navigation bar's height in pixels; 0 when there is none. */
    public static int getNavigationBarHeight(Context context) {
        return com.android.pridador.tool.NavigationBarUtils.getNavigationBarHeight(context);
    }
}
