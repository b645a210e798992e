/*
 * Opens the order logistics route through ARouter with three string extras, source, soId and
 * packageId, passed on from the caller unchanged.
 */
package com.android.benlailife.activity.library.navigation;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the delivery tracking of an order package.
 */
public class TrackOrderHelper {

    public static void open(String source, String soId, String packageId) {
        ARouter.getInstance().build("/order/logistics")
                .withString("source", source)
                .withString("soId", soId)
                .withString("packageId", packageId)
                .navigation();
    }
}
