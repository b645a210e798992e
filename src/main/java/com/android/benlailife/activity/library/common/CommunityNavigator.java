package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the replies of a comment and a user's community page by their routes.
 */
public class CommunityNavigator {

    public static void openReplies(Object commentSysNo) {
        // The id goes as text, so a null id becomes "null".
        ARouter.getInstance().build("/community/replies").withString("commentSysNo", String.valueOf(commentSysNo)).navigation();
    }

    public static void openUserHome(Object userId) {
        // The same user-page route as the other navigators.
        ARouter.getInstance().build("/community/home").withString("userId", String.valueOf(userId)).navigation();
    }
}
