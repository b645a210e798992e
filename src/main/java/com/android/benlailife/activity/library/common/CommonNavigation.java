package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens community screens by their routes. Ids come from beans that hold them as numbers or as
 * text, so they are taken as objects and passed on as text.
 */
public class CommonNavigation {

    /**
     * The id goes as text, so a number and its text form open the same page, and null becomes
     * "null".
     */
    public static void toUserHome(Object userId) {
        ARouter.getInstance().build("/community/home").withString("userId", String.valueOf(userId)).navigation();
    }
}
