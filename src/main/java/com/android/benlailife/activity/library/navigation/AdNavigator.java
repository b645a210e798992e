/*
 * Opens the screens an advert or message can point to, each through a fixed ARouter path or a
 * CommonUtils helper. Arguments travel as extras under fixed keys, and most methods pass the
 * caller's source on to the opened screen.
 */
package com.android.benlailife.activity.library.navigation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.activity.library.common.CommonUtils;

/**
 * Opens the target of an advert or a message by kind: web page, product, product list,
 * promotion, category, orders, cart, coupons, member and points centres, search. navigate(source)
 * is used when the server asks for sign-in.
 */
public class AdNavigator {

    public static void openUrl(boolean fullScreen, String url, String title) {
        // Goes through CommonUtils and has no share option, unlike openWebView.
        CommonUtils.openWebPage(fullScreen, url, title);
    }

    public static void openWebView(boolean fullScreen, boolean share, String url, String title) {
        // Uses the /home/x5 route directly, so the page also receives the share flag.
        ARouter.getInstance().build("/home/x5")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("fullScreen", fullScreen)
                .withBoolean("share", share)
                .navigation();
    }

    public static void openMessageCenter() {
        CommonUtils.openMessageCenter();
    }

    public static void openHome() {
        CommonUtils.openHome();
    }

    public static void openCart(String source) {
        // The source is not passed on, so the cart opens the same way whatever the caller.
        CommonUtils.openCart();
    }

    public static void openProductDetail(boolean fromPush, String sysNo, String source) {
        // isPush tells the product page whether it was reached from a push.
        ARouter.getInstance().build("/product/detail").withString("sysNo", sysNo)
                .withBoolean("isPush", fromPush).withString("source", source).navigation();
    }

    public static void openProductList(String type, String keyword) {
        // type and keyword are forwarded unchanged; this route takes no source.
        ARouter.getInstance().build("/product/list").withString("type", type).withString("keyword", keyword).navigation();
    }

    public static void openPromotion(String sysNo, String source) {
        ARouter.getInstance().build("/cart/promotion").withString("sysNo", sysNo).withString("source", source).navigation();
    }

    public static void openCategory(String source, String categorySysNo) {
        // The category number travels under the key "sysNo", not "categorySysNo".
        ARouter.getInstance().build("/category/main").withString("source", source).withString("sysNo", categorySysNo).navigation();
    }

    public static void openOrderList(String source, String tab) {
        ARouter.getInstance().build("/order/list").withString("source", source).withString("tab", tab).navigation();
    }

    public static void openOrderDetail(String source, String soId, String packageId) {
        // Order and package numbers are passed as given, next to the source.
        ARouter.getInstance().build("/order/detail").withString("source", source)
                .withString("soId", soId).withString("packageId", packageId).navigation();
    }

    public static void openCouponList(String source) {
        ARouter.getInstance().build("/coupon/list").withString("source", source).navigation();
    }

    public static void openMemberCenter(String source) {
        // The member centre is reached through the /home/prime route.
        ARouter.getInstance().build("/home/prime").withString("source", source).navigation();
    }

    public static void openPointsCenter(String source) {
        // The points centre is reached through the /asset/home route.
        ARouter.getInstance().build("/asset/home").withString("source", source).navigation();
    }

    public static void openSearch(String source, boolean fromPush, String keyword) {
        // Search receives the keyword and the push flag along with the source.
        ARouter.getInstance().build("/home/search").withString("source", source)
                .withBoolean("isPush", fromPush).withString("keyword", keyword).navigation();
    }

    /**
     * The server answered "not signed in": the sign-in screen opens, told where it came from.
     */
    public static void navigate(String source) {
        // Only the source reaches the sign-in screen.
        CommonUtils.openLogin(source);
    }
}
