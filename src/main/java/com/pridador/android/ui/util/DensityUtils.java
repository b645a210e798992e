package com.pridador.android.ui.util;

import android.content.Context;

/**
 * The same conversions as DensityUtil under the names some callers use, plus a height from a
 * width-to-height ratio.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // These are aliases of DensityUtil, so a null context falls back to the system display
        // metrics here too.
        return DensityUtil.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return DensityUtil.sp2px(context, sp);
    }

    public static int spToPx(Context context, float sp) {
        return DensityUtil.sp2px(context, sp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtil.getScreenHeight(context);
    }

    /**
     * Height of a full-screen-width box whose width is ratio times its height; a ratio of 0 or
     * less uses defaultRatio. Example: 1080 px wide at 1.5 gives 720 px.
     */
    public static int getHeightByRatio(Context context, float ratio, float defaultRatio) {
        // Callers pass a defaultRatio above 0. At 0 the float division gives Infinity, and the
        // cast turns it into Integer.MAX_VALUE.
        float r = ratio > 0 ? ratio : defaultRatio;
        // The result is truncated, not rounded: 1080 / 1.6 gives 675.
        return (int) (getScreenWidth(context) / r);
    }
}
