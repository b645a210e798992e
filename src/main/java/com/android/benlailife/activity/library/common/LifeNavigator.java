package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens community screens: a user's page, a post (optionally at its comments), the pictures of a
 * post, a topic.
 */
public class LifeNavigator {

    /**
     * The same "/community/home" route as the other user-page helpers. The id goes as text, and
     * null as "null".
     */
    public static void openEaterHome(Object userId) {
        ARouter.getInstance().build("/community/home").withString("userId", String.valueOf(userId)).navigation();
    }

    public static void openCommunityDetail(Object sysNo) {
        // Opens the post at its top, not at its comments.
        openCommunityDetailComment(sysNo, false);
    }

    public static void openCommunityDetailComment(Object sysNo, boolean toComments) {
        // With toComments set, the post is asked to open at its comments.
        ARouter.getInstance().build("/community/detail").withString("sysNo", String.valueOf(sysNo))
                .withBoolean("toComments", toComments).navigation();
    }

    public static void openMomentImages(Object sysNo, int position) {
        // The picture position is passed on unchanged.
        ARouter.getInstance().build("/community/images").withString("sysNo", String.valueOf(sysNo))
                .withInt("position", position).navigation();
    }

    /**
     * The topic comes as the JSON of its tag bean, as the topic screen reads it.
     */
    public static void openTopic(String tagJson) {
        // The JSON is passed on unparsed under "tag".
        ARouter.getInstance().build("/community/tag").withString("tag", tagJson).navigation();
    }
}
