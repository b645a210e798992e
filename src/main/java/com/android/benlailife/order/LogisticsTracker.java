package com.android.benlailife.order;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.statistics.StatServiceManage;

/**
 * The logistics events of the order screens (module "order" of the app's statistics): signing
 * for a package, viewing a package's route and map, calling the courier; open also leads on to
 * the order's logistics page.
 */
public final class LogisticsTracker {

    private LogisticsTracker() {
    }

    /**
     * A sign prompt was answered (signed true) or put aside; putting it aside leads on to the
     * logistics page of the order, where each package can be checked and signed for.
     */
    public static void open(Context context, String source, boolean signed, String soId, String doSysNo, String boxId, String page) {
        // The sign result is recorded first, for either answer, before any navigation.
        trackSignResult(context, source, signed, soId, doSysNo, boxId, page);
        if (!signed) {
            // Only soId reaches the logistics page. doSysNo and boxId go to statistics only.
            ARouter.getInstance().build("/order/logistics").withString("SoId", soId).navigation(context);
        }
    }

    /**
     * Here soId comes before source, the reverse of trackSignResult and open; callers must keep
     * that order.
     */
    public static void trackSignClick(Context context, String soId, String source, int position, String doSysNo, String boxId, String page) {
        // sign fills the four shared fields, and position is added on top.
        Bundle bundle = sign(source, soId, doSysNo, boxId);
        bundle.putInt("position", position);
        StatServiceManage.setEventMessageInfo(context, "event", "order", "clickSign", page, bundle);
    }

    public static void trackSignResult(Context context, String source, boolean signed, String soId, String doSysNo, String boxId, String page) {
        Bundle bundle = sign(source, soId, doSysNo, boxId);
        bundle.putBoolean("signed", signed);
        StatServiceManage.setEventMessageInfo(context, "event", "order", "signResult", page, bundle);
    }

    public static void trackDetailView(Context context, String sysNo, String soId, int from) {
        Bundle bundle = new Bundle();
        bundle.putString("sysNo", sysNo);
        bundle.putString("soId", soId);
        bundle.putInt("from", from);
        // An empty page name: the detail view, like the map events, is recorded without a page.
        StatServiceManage.setEventMessageInfo(context, "event", "order", "viewLogisticsDetail", "", bundle);
    }

    public static void trackPhoneClick(Context context, String page) {
        // No extra fields, so the bundle is null.
        StatServiceManage.setEventMessageInfo(context, "event", "order", "clickCourierPhone", page, null);
    }

    public static void trackMapClick(Context context) {
        StatServiceManage.setEventMessageInfo(context, "event", "order", "clickLogisticsMap", "", null);
    }

    public static void trackMapShow(Context context) {
        StatServiceManage.setEventMessageInfo(context, "event", "order", "showLogisticsMap", "", null);
    }

    public static void trackCallCourier(Context context, String page) {
        StatServiceManage.setEventMessageInfo(context, "event", "order", "callCourier", page, null);
    }

    /**
     * The fields shared by both sign events. Null values are stored as null.
     */
    private static Bundle sign(String source, String soId, String doSysNo, String boxId) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("soId", soId);
        bundle.putString("doSysNo", doSysNo);
        bundle.putString("boxId", boxId);
        return bundle;
    }
}
