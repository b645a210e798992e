package com.pridador.android.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp to pixel conversion and screen size. A null context falls back to the system display
 * metrics, which some callers rely on before a view exists.
 */
public class DensityUtil {

    private static DisplayMetrics metrics(Context context) {
        // A null context uses the system display metrics instead of the context's own.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Rounds to the nearest pixel, so 0.5dp is still at least one pixel on a 2x screen.
     */
    public static int dp2px(Context context, float dp) {
        // For negative values the +0.5 biases toward zero: -0.3dp at density 3 gives 0.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so sp sizes grow with the system font
        // setting.
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // The width and height follow the current orientation.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
