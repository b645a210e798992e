package com.android.benlailife.activity.library.router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the add-on screen behind a cart tip ("buy a little more for free delivery"): the tip's
 * type, message and price level tell the screen what to offer.
 */
public class PageRouter {

    /**
     * type and priceLevel go through String.valueOf, so a null arrives as the text "null" rather
     * than as a missing extra.
     */
    public static void openLink(Object type, String message, Object priceLevel) {
        ARouter.getInstance().build("/cart/newrecommend")
                .withString("type", String.valueOf(type))
                .withString("message", message)
                .withString("priceLevel", String.valueOf(priceLevel))
                .navigation();
    }

    /**
     * Same screen without a price level: the screen receives no priceLevel extra at all.
     */
    public static void openCartTip(String type, String message) {
        ARouter.getInstance().build("/cart/newrecommend")
                .withString("type", type)
                .withString("message", message)
                .navigation();
    }
}
