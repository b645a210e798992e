package com.android.benlai.tool;

import android.content.Context;
import android.os.Bundle;

import com.android.benlailife.activity.library.common.CommonUtils;

/**
 * Opens the targets that server-given entries (bottom-bar tabs, member and menu links) point at:
 * an app route ("/group/page") opens that screen, anything else opens in the in-app browser.
 * The source number says where the entry was tapped (6: a tab or menu of the main screens).
 */
public final class CouponUtils {

    private CouponUtils() {
    }

    /** A link entry: value is the route or web address, title the page title. */
    public static void openLink(Context context, int source, String value, String name, String title, Bundle extra) {
        CommonUtils.openLink(value, title != null ? title : name);
    }

    /** A web address entry. */
    public static void openUrl(Context context, int source, String url, String title) {
        CommonUtils.jumpByUrl(false, url, title);
    }

    public static void openWebPage(Context context, int source, String url, String title) {
        CommonUtils.jumpByUrl(false, url, title);
    }

    /** A page that a main-screen tab shows (e.g. "my home delivery"), opened on its own. */
    public static void openTab(Context context, int source, String url, String title) {
        openLink(context, source, url, title, title, null);
    }
}
