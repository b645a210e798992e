package com.android.benlailife.activity.library.common;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the camera (through the image picker, which returns the photo's Uri as "result_data"), a
 * community topic and a web page.
 */
public class Navigator {

    /**
     * Takes a photo of at most width by height pixels, cropped when crop is set; the result comes
     * back to activity under requestCode.
     */
    public static void startCamera(Activity activity, int width, int height, boolean crop, int requestCode) {
        // The request code goes both as an extra and as the start's own request code, so the
        // picker and activity see the same value.
        ARouter.getInstance().build("/img/pick")
                .withInt("width", width)
                .withInt("height", height)
                .withBoolean("crop", crop)
                .withInt("requestCode", requestCode)
                .navigation(activity, requestCode);
    }

    public static void openTopicDetail(Object sysNo) {
        // The same "/community/detail" route as a post, with the id as text.
        ARouter.getInstance().build("/community/detail").withString("sysNo", String.valueOf(sysNo)).navigation();
    }

    public static void openWebPage(String url, String title) {
        // The in-app browser; an empty url opens nothing.
        CommonUtils.openWebPage(url, title);
    }
}
