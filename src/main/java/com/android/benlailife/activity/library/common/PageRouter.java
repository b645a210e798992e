package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a community topic by its route.
 */
public class PageRouter {

    /**
     * String.valueOf turns a null sysNo into the text "null", which is then sent as the post
     * number.
     */
    public static void goTopicDetail(Object sysNo) {
        ARouter.getInstance().build("/community/detail").withString("sysNo", String.valueOf(sysNo)).navigation();
    }
}
