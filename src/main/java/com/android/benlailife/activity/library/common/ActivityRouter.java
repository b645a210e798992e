package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a community post by its route.
 */
public class ActivityRouter {

    /**
     * The id may be a number or text. A null id goes as the text "null".
     */
    public static void routeToCommunityDetail(Object sysNo) {
        ARouter.getInstance().build("/community/detail").withString("sysNo", String.valueOf(sysNo)).navigation();
    }
}
