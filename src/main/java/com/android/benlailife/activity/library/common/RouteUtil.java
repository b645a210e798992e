/*
 * Builds ARouter requests for community screens reached from product pages, passing extras under
 * fixed keys. Each method turns the post or product number into text with String.valueOf, so a
 * null number arrives as "null".
 */
package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

/**
 * Opens product-related community screens: a post, a category of collected posts, the posts of a
 * product.
 */
public class RouteUtil {

    public static void toCommunityDetail(Object sysNo) {
        ARouter.getInstance().build("/community/detail").withString("sysNo", String.valueOf(sysNo)).navigation();
    }

    /**
     * The extras go in first, so productSysNo and categorySysNo, written afterwards, replace any
     * same-named entries they carry.
     */
    public static void toCollectionCategory(Object productSysNo, String categorySysNo, Bundle extras) {
        ARouter.getInstance().build("/community/product").with(extras).withString("productSysNo", String.valueOf(productSysNo))
                .withString("categorySysNo", categorySysNo).navigation();
    }

    public static void toCollection(Object productSysNo, Bundle extras) {
        ARouter.getInstance().build("/community/product").with(extras)
                .withString("productSysNo", String.valueOf(productSysNo)).navigation();
    }
}
