package com.android.benlailife.activity.library.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.pridador.basic.ActivityStack;
import com.pridador.android.ui.dialog.DesDialog;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Opens the app's screens by their ARouter paths, so that modules need not know each other's
 * activity classes. Web content opens in the in-app browser (/home/x5). A request code is honoured
 * only where an Activity is given.
 */
public class CommonUtils {

    private static final String PATH_WEB = "/home/x5";
    private static final String PATH_MAIN = "/home/main";

    private CommonUtils() {
    }

    /**
     * Every route here starts from ARouter, so ARouter must be initialised before any of these
     * methods are called.
     */
    private static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    // ---- web pages ----

    public static void openWebPage(String url, String title) {
        openWebPage(false, url, title);
    }

    /**
     * An empty url opens nothing. fullScreen asks the browser to hide its own title bar.
     */
    public static void openWebPage(boolean fullScreen, String url, String title) {
        // A null or empty url returns here, so callers need not check it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        build(PATH_WEB)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("fullScreen", fullScreen)
                .navigation();
    }

    public static void openWebView(boolean fullScreen, String url, String title) {
        openWebPage(fullScreen, url, title);
    }

    public static void openUrl(String url) {
        openWebPage(false, url, "");
    }

    public static void openUrl(boolean fullScreen, String url, String title) {
        openWebPage(fullScreen, url, title);
    }

    public static void openWebUrl(String url) {
        openWebPage(false, url, "");
    }

    public static void openArticle(String url, String title) {
        openWebPage(false, url, title);
    }

    /**
     * A link inside app text: an app route ("/group/page") opens that screen, anything else is a
     * web address.
     */
    public static void openLink(String link, String title) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // A leading "/" decides it: "/cart/newcart" opens the cart screen, and any other text goes
        // to the browser.
        if (link.startsWith("/")) {
            build(link).navigation();
        } else {
            openWebPage(false, link, title);
        }
    }

    /**
     * A server-given jump address; same handling as openLink.
     */
    public static void jumpByUrl(boolean fullScreen, String url, String title) {
        // Only web addresses honour fullScreen; routes ignore it. A null url goes to openWebPage,
        // which opens nothing.
        if (url != null && url.startsWith("/")) {
            openLink(url, title);
        } else {
            openWebPage(fullScreen, url, title);
        }
    }

    // ---- home and tabs ----

    /**
     * Tab 0 of the main screen, closing the screens above it.
     */
    public static void openHome() {
        // No source is given.
        openTabPage("", 0);
    }

    public static void goHome() {
        openHome();
    }

    public static void backToHome() {
        openHome();
    }

    public static void openTabPage(String source, int tab) {
        // CLEAR_TOP finishes the screens above an existing main screen. SINGLE_TOP hands it the
        // new extras through onNewIntent instead of creating a second one.
        build(PATH_MAIN)
                .withInt("tab", tab)
                .withString("source", source)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * A page of the main screen named by its id, as pushed by the server; the number is the tab.
     */
    public static void openPage(String pageId) {
        // Tab 0, not marked as started from a push.
        openPage(pageId, 0, false);
    }

    public static void openPage(String pageId, int tab, boolean fromPush) {
        build(PATH_MAIN)
                .withString("pageId", pageId)
                .withInt("tab", tab)
                .withBoolean("isPush", fromPush)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void openSubPage(String source, String pageType, String pageId, String title) {
        build(PATH_MAIN)
                .withString("source", source)
                .withString("pageType", pageType)
                .withString("pageId", pageId)
                .withString("title", title)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * A deep link already parsed into extras: the "path" extra names the screen (the main screen
     * when absent) and the other extras go with it.
     */
    public static void openFromBundle(Bundle extras) {
        String path = extras == null ? null : extras.getString("path");
        // The "path" extra stays in the bundle and goes on to the opened screen with the others.
        build(TextUtils.isEmpty(path) ? PATH_MAIN : path).with(extras).navigation();
    }

    // ---- pages closing ----

    public static void closeCurrentPage() {
        ActivityStack.getInstance().finishCurrent();
    }

    /**
     * Closes every open screen whose class has this simple name.
     */
    public static void finishActivity(String simpleName) {
        ActivityStack.getInstance().finishActivity(simpleName);
    }

    // ---- cart ----

    public static void goToCart() {
        openCart();
    }

    public static void openCart() {
        build("/cart/newcart").navigation();
    }

    public static void openPromotion(int sysNo, String source) {
        build("/cart/promotion").withInt("sysNo", sysNo).withString("source", source).navigation();
    }

    public static void openBulletin(String type, String content) {
        build("/notice/list").withString("type", type).withString("content", content).navigation();
    }

    // ---- account ----

    public static void openLogin(String source) {
        build("/oauth/index").withString("source", source).navigation();
    }

    /**
     * The session has run out on the server: the sign-in screen opens, marked as expired.
     */
    public static void handleLoginExpired(String source) {
        // The same screen as openLogin, with "expired" set to true.
        build("/oauth/index").withString("source", source).withBoolean("expired", true).navigation();
    }

    public static void openAccountInfo(Bundle bundle) {
        build("/user/info").with(bundle).navigation();
    }

    public static void openAccountBalance(String source) {
        build("/asset/balance").withString("source", source).navigation();
    }

    public static void selectBalanceCardLot(String lotSysNo) {
        // The same screen as openAccountBalance, given a lot number instead of a source.
        build("/asset/balance").withString("lotSysNo", lotSysNo).navigation();
    }

    public static void openPointsCenter() {
        build("/asset/home").navigation();
    }

    public static void openCardCenter() {
        build("/gift/card").navigation();
    }

    public static void openGiftCardHistory(String sysNo) {
        build("/gift/card/records").withString("sysNo", sysNo).navigation();
    }

    public static void openGiftCardUsed() {
        build("/gift/card/used").navigation();
    }

    public static void openUsedRecords() {
        build("/gift/code/used").navigation();
    }

    public static void openMyCoupons() {
        build("/coupon/list").navigation();
    }

    public static void showCouponUnusable() {
        // The coupon list with "unusable" set to true.
        build("/coupon/list").withBoolean("unusable", true).navigation();
    }

    public static void openMessageCenter() {
        openMessageCenter("");
    }

    public static void openMessageCenter(String source) {
        build("/messagenew/center").withString("source", source).navigation();
    }

    /** The messages of one kind (type 0: every kind) under the given title. */
    public static void openMessageList(int type, String title) {
        build("/messagenew/detail").withInt("new_message_type", type).withString("new_message_title", title).navigation();
    }

    public static void openMessageSetting() {
        build("/messagenew/setting").navigation();
    }

    public static void openLiveRoom(int roomId) {
        // The room id is given as a number but goes as text.
        build("/live/room").withString("roomId", String.valueOf(roomId)).navigation();
    }

    public static void openProductGroup(boolean fromPush, String groupId, String title) {
        build("/product/list").withBoolean("isPush", fromPush).withString("groupId", groupId).withString("title", title).navigation();
    }

    public static void startSearch(String source, String query) {
        build("/home/search").withString("source", source).withString("query", query).navigation();
    }

    /**
     * The system settings page of this app, where the user grants or withdraws permissions.
     */
    public static void openPermissionSettings() {
        // With no screen on top nothing opens, since both the package name and the start come from
        // that screen.
        Activity top = ActivityStack.getInstance().currentActivity();
        if (top == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", top.getPackageName(), null));
        top.startActivity(intent);
    }

    /**
     * A flag kept in the app's preferences (for example whether the start came from a push).
     */
    public static void saveInt(String key, int value) {
        Activity top = ActivityStack.getInstance().currentActivity();
        if (top == null) {
            return;
        }
        // The file "common_utils" is private to the app. apply() writes in the background. With no
        // screen on top the value is not saved at all.
        SharedPreferences preferences = top.getApplicationContext().getSharedPreferences("common_utils", Context.MODE_PRIVATE);
        preferences.edit().putInt(key, value).apply();
    }

    // ---- address and invoice ----

    public static void openAddress(Activity activity, String type, boolean select, String source, String addressSysNo, String orderId) {
        openAddressList(activity, type, select, source, addressSysNo, orderId);
    }

    /**
     * The address list picks an address for an order; the result comes back to activity.
     */
    public static void openAddressList(Activity activity, String type, boolean select, String source, String addressSysNo, String orderId) {
        // The extra keys differ from the parameter names: type goes as "isFromShopping", select as
        // "isNewSettlement", source as "atyFrom". The result reaches activity under request code
        // 100.
        build("/address/list")
                .withString("isFromShopping", type)
                .withBoolean("isNewSettlement", select)
                .withString("atyFrom", source)
                .withString("addressSys", addressSysNo)
                .withString("orderId", orderId)
                .navigation(activity, 100);
    }

    public static void openAddAddress(Activity activity, String addressSysNo, String orderId, boolean select) {
        // Request code 101 keeps this result apart from the address list's 100 in the same
        // activity.
        build("/address/add")
                .withString("addressSysNo", addressSysNo)
                .withString("orderId", orderId)
                .withBoolean("select", select)
                .navigation(activity, 101);
    }

    public static void openAddressManage() {
        build("/address/list").navigation();
    }

    /** A periodic card's plan (the delivery detail). */
    public static void openCard(String periodicCardId) {
        build("/homeDelivery/detail").withString("sysNo", periodicCardId).navigation();
    }

    public static void startAddressSelect(Activity activity, String sysNo, String soId) {
        // Request code 102, apart from the address screens' 100 and 101.
        build("/homeDelivery/address").withString("sysNo", sysNo).withString("soId", soId).navigation(activity, 102);
    }

    public static void openInvoice(Activity activity, int requestCode) {
        build("/app/invoice").navigation(activity, requestCode);
    }

    /** The invoice screen for one order (its invoice is asked for or shown there). */
    public static void openInvoice(String soId) {
        // The key is "SoId", with a capital S.
        build("/app/invoice").withString("SoId", soId).navigation();
    }

    public static void openInvoiceManage(int type) {
        build("/app/invoicecenter").withInt("type", type).navigation();
    }

    /**
     * An explanation text shown over the current screen.
     */
    public static void showDescription(String description, String title) {
        Activity top = ActivityStack.getInstance().currentActivity();
        // A dialog over a finishing screen could not be attached, so nothing is shown then.
        if (top != null && !top.isFinishing()) {
            new DesDialog(top, title, description).show();
        }
    }

    public static void openCallTips(String type, String content) {
        build("/library/dialog").withString("type", type).withString("message", content).navigation();
    }

    // ---- orders and payment ----

    public static void openOrderList(String status, int tab) {
        build("/order/list").withString("status", status).withInt("default_selected", tab).navigation();
    }

    public static void openOrderDetail(String sysNo, int type) {
        openOrderDetail(sysNo, type, "");
    }

    public static void openOrderDetail(String sysNo, int type, String source) {
        build("/order/detail").withString("sysNo", sysNo).withInt("type", type).withString("source", source).navigation();
    }

    /** The detail of the first of the given orders. */
    public static void openOrderDetail(int soType, java.util.List<String> soIds, Activity activity) {
        // Only the first id is used. An empty list throws IndexOutOfBoundsException and a null
        // list a NullPointerException.
        build("/order/detail").withString("sysNo", soIds.get(0)).withInt("type", soType).navigation(activity);
    }

    public static void toOrderDetail(int soType, String sysNo, String source, String productNames) {
        build("/order/detail").withString("sysNo", sysNo).withInt("type", soType)
                .withString("source", source).withString("productNames", productNames).navigation();
    }

    public static void goOrderSearch(Activity activity, int tab, HashMap<String, String> selectedOptions) {
        // The map goes whole as a Serializable under "default_selected".
        build("/orderList/search").withInt("orderType", tab).withSerializable("default_selected", selectedOptions).navigation(activity);
    }

    public static void openOrder(String payOrderType, int payOrderSysNo, String productNames) {
        openOrderWithSource(payOrderType, payOrderSysNo, "", productNames);
    }

    public static void openOrderWithSource(String payOrderType, int payOrderSysNo, String source, String productNames) {
        // The number goes as text under "sysNo", next to the order type.
        build("/order/detail").withString("sysNo", String.valueOf(payOrderSysNo)).withString("payOrderType", payOrderType)
                .withString("source", source).withString("productNames", productNames).navigation();
    }

    /**
     * The payment counter for a new order.
     */
    public static void openPay(int soType, String sysNo, String source, String productNames) {
        build("/pay/counter").withInt("soType", soType).withString("sysNo", sysNo)
                .withString("source", source).withString("productNames", productNames).navigation();
    }

    /** The payment counter for an order placed on the settlement screen (its soType as text). */
    public static void openPayPage(String soType, int sysNo, String source, String productNames) {
        // A null or empty soType becomes 1. Text that is not a number throws
        // NumberFormatException.
        openPay(TextUtils.isEmpty(soType) ? 1 : Integer.parseInt(soType), String.valueOf(sysNo), source, productNames);
    }

    /**
     * An order that needs no payment goes straight to the success screen.
     */
    public static void openPaySuccess(String soType, int sysNo, String productNames) {
        // Here soType goes as text under "payOrderType" and sysNo as a number under
        // "payOrderSysNo", unlike openPay's keys.
        build("/pay/success").withString("payOrderType", soType).withInt("payOrderSysNo", sysNo).withString("productNames", productNames).navigation();
    }

    public static void openSuccessPage(String soType, int sysNo, String productNames) {
        openPaySuccess(soType, sysNo, productNames);
    }

    public static void openOrderTips(String orderId) {
        // The same dialog route as openCallTips; the "type" extra chooses what it shows.
        build("/library/dialog").withString("type", "orderTips").withString("orderId", orderId).navigation();
    }

    public static void openExceptionDetail(String orderId) {
        build("/library/dialog").withString("type", "orderException").withString("orderId", orderId).navigation();
    }

    public static void openMoreProduct(Serializable group) {
        build("/product/list").withSerializable("group", group).navigation();
    }

    public static void openMoreProducts(Serializable group) {
        openMoreProduct(group);
    }

    /** The after-sales request for a product of an order; the screen answers requestCode when it closes. */
    public static void startRefundRequest(Activity activity, String soSysNo, String productSysNo, int requestCode) {
        build("/rma/request").withString("sysNo", soSysNo).withString("productSysNo", productSysNo)
                .navigation(activity, requestCode);
    }

    public static void openLogisticsMap(Parcelable logistics) {
        build("/order/map").withParcelable("data", logistics).navigation();
    }

    // ---- comments ----

    public static void openPackageComment(String packageId) {
        build("/comment/edit").withString("sysNo", packageId).navigation();
    }

    public static void openCommentSuccess(String couponTip, String commentTip) {
        build("/comment/success").withString("couponTip", couponTip).withString("commentTip", commentTip).navigation();
    }

    public static void showCommentSuccess(String couponTip, String commentTip) {
        openCommentSuccess(couponTip, commentTip);
    }

    // ---- home screen entries (NewHomeFragment, SwitchPageUtil) ----

    /**
     * A tab of the main screen by name: "home", "product" (new products) or "profile"/"center" (account).
     */
    public static void openTab(String tab) {
        // "home" sets isHome, "profile" or "center" sets isProfile, and "product" sets
        // currentIndex to "2". Any other name sets none of them and just brings up the main
        // screen.
        build(PATH_MAIN)
                .withBoolean("isHome", "home".equals(tab))
                .withBoolean("isProfile", "profile".equals(tab) || "center".equals(tab))
                .withString("currentIndex", "product".equals(tab) ? "2" : "")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void openJump(boolean fullScreen, String url, String title) {
        jumpByUrl(fullScreen, url, title);
    }

    /**
     * A screen by path with an enter/exit animation, started from the screen on top.
     */
    public static void openWithAnimation(String path, ActivityOptionsCompat options) {
        Postcard postcard = build(path);
        Activity top = ActivityStack.getInstance().currentActivity();
        try {
            // This resolves the route to its class without starting it. An unknown route is left
            // to ARouter's own navigation, as for any other call.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            postcard.navigation();
            return;
        }
        // With no screen to start from, or a route that has no activity class, the screen opens
        // without the animation.
        if (top == null || postcard.getDestination() == null) {
            postcard.navigation();
            return;
        }
        // ARouter's own withOptionsCompat takes the support-library type; the AndroidX options go to the start directly
        Intent intent = new Intent(top, postcard.getDestination()).putExtras(postcard.getExtras());
        // Null options start the screen without an animation.
        ActivityCompat.startActivity(top, intent, options == null ? null : options.toBundle());
    }

    public static void openSearch(String hint, String query) {
        build("/home/search").withString("hint", hint).withString("query", query).navigation();
    }

    public static void openNews() {
        openMessageCenter();
    }

    public static void openProductDetailPage(String productSysNo) {
        build("/product/detail").withString("productSysNo", productSysNo).navigation();
    }

    public static void openCategoryPage(String categoryId) {
        build("/category/main").withString("categoryId", categoryId).navigation();
    }

    public static void openWallet() {
        build("/asset/home").navigation();
    }

    public static void openSiteChoose(String path) {
        // The path is used exactly as the caller gives it.
        build(path).navigation();
    }

    // ---- pages a message or an account-tab entry names (SwitchPageUtil) ----

    /**
     * The main screen as it stands, closing the screens above it.
     */
    public static void openMainPage() {
        build(PATH_MAIN).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    public static void openHomePage() {
        openHome();
    }

    public static void openShoppingCart() {
        openCart();
    }

    /**
     * A product list given by the server: cx is its list type, url the search address it lists.
     */
    public static void openProductList(String cx, String url) {
        build("/product/list").withString("cx", cx).withString("url", url).navigation();
    }

    /**
     * The product list for a searched keyword; source says where the search came from.
     */
    public static void openSearchResult(String keyword, int source) {
        build("/product/list").withString("intentFlag", "searchAty").withString("query", keyword)
                .withInt("search_source", source).navigation();
    }

    public static void openSearchPage(String keyword) {
        // The keyword goes as the search hint, and the query is left empty.
        openSearch(keyword, "");
    }

    public static void openCouponPage() {
        openMyCoupons();
    }

    public static void openPageWithBundle(Bundle bundle) {
        // The same handling as openFromBundle: the "path" extra, or the main screen.
        openFromBundle(bundle);
    }

    public static void openSignInPage() {
        openLogin("");
    }

    public static void openFavoritePage() {
        build("/user/collection").navigation();
    }

    public static void openUserPage(String userId) {
        build("/user/info").withString("userId", userId).navigation();
    }

    public static void openMemberPage() {
        build("/home/prime").navigation();
    }

    public static void openOrderListPage(int tab) {
        openOrderList("", tab);
    }

    public static void openOrderDetailPage(String sysNo, int type) {
        openOrderDetail(sysNo, type);
    }

    public static void openLogisticsPage(String customerId, String sysNo, String soId) {
        build("/order/logistics").withString("customerId", customerId).withString("sysNo", sysNo)
                .withString("SoId", soId).navigation();
    }

    public static void openAddressPage() {
        openAddressManage();
    }

    public static void openServicePage() {
        build("/service/online").navigation();
    }
}
