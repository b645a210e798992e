/*
 * Static entry points: sign-in goes through CommonUtils, while help and a community page go
 * straight to ARouter paths.
 */
package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sign-in, the help pages and a user's community page.
 */
public class CommonRouter {

    public static void toLogin(String source) {
        CommonUtils.openLogin(source);
    }

    public static void toHelp() {
        ARouter.getInstance().build("/service/online").navigation();
    }

    /**
     * userId goes on as its String.valueOf text.
     */
    public static void toEaterMain(Object userId) {
        ARouter.getInstance().build("/community/home").withString("userId", String.valueOf(userId)).navigation();
    }
}
