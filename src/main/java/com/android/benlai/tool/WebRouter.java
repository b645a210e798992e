package com.android.benlai.tool;

import android.app.Activity;
import android.os.Bundle;

import com.android.benlai.services.AccountServiceManager;

/**
 * Opens a server-given link (an app route or a web address) for an entry of a page; an entry that
 * needs the user signed in asks for the sign-in first and opens the link once it succeeds.
 */
public final class WebRouter {

    private WebRouter() {
    }

    /**
     * @param source    where the entry was tapped (6: a tab or menu of the main screens)
     * @param needLogin the link is only for signed-in users
     */
    public static void open(Activity activity, int source, String url, String title, String name, Bundle extra, boolean needLogin) {
        // A finishing activity drops the tap before any sign-in starts.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (needLogin) {
            // With needLogin the link opens only from the sign-in callback. CouponUtils.openLink
            // takes name before title in both branches.
            AccountServiceManager.getInstance().checkLoginWithCallback(activity,
                    () -> CouponUtils.openLink(activity, source, url, name, title, extra));
        } else {
            CouponUtils.openLink(activity, source, url, name, title, extra);
        }
    }
}
