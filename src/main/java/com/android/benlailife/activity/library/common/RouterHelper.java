package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Ways out of a finished flow: back to shopping, to the user's community page, to a link.
 */
public class RouterHelper {

    /**
     * Finishing a flow leads to the home screen.
     */
    public static void continueShopping() {
        CommonUtils.openHome();
    }

    public static void openCommunityHome(Object userId) {
        // A null userId reaches the screen as the text "null", not as a missing key.
        ARouter.getInstance().build("/community/home").withString("userId", String.valueOf(userId)).navigation();
    }

    public static void openUrl(boolean fullScreen, String url, String title) {
        CommonUtils.jumpByUrl(fullScreen, url, title);
    }
}
