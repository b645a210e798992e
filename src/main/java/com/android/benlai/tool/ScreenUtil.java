package com.android.benlai.tool;

/** Screen and network checks of the older order list (OrderItemViewBinder, OrderFragment); NetworkUtils answers them. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        // This is measured from the application's display metrics, not from an activity's.
        return NetworkUtils.getScreenWidth();
    }

    /**
     * A null context gives false.
     */
    public static boolean isNetworkConnected(android.content.Context context) {
        return NetworkUtils.isConnected(context);
    }
}
