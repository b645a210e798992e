package com.android.benlai.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.benlai.activity.QRCodeResultBindActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.activity.QRCodeResultCartActivity;
import com.android.pridador.activity.QRCodeResultInfoActivity;
import com.android.pridador.activity.QRCodeResultLoginActivity;
import com.android.pridador.bean.QRCode;
import com.android.pridador.tool.StringUtils2;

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
        // A null title falls back to name, while an empty title is kept.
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
        // The url is passed as the value, and title serves as both name and title.
        openLink(context, source, url, title, title, null);
    }

    /**
     * A scanned code as the server read it (Login/ScanCheck, Login/Scan, QRCode/Bind): its type picks the
     * result screen (1 bind, 2 added to the cart, 3 sign-in needed, else its messages only), which gets
     * the code as extra "QRCode"; the screen that scanned or handled it closes.
     */
    public static void handleQRCode(Activity activity, QRCode qrCode) {
        if (qrCode == null) {
            return;
        }
        Class<?> screen;
        // The type is compared as text, so a null or unknown type goes to the info screen.
        if ("1".equals(qrCode.getType())) {
            screen = QRCodeResultBindActivity.class;
        } else if ("2".equals(qrCode.getType())) {
            screen = QRCodeResultCartActivity.class;
        } else if ("3".equals(qrCode.getType())) {
            screen = QRCodeResultLoginActivity.class;
        } else {
            screen = QRCodeResultInfoActivity.class;
        }
        activity.startActivity(new Intent(activity, screen).putExtra("QRCode", qrCode));
        // The scanner or handler closes after the result screen starts, so back from the result
        // does not return to it.
        activity.finish();
    }

    /** The answer of a bind confirmed on QRCodeResultBindActivity. */
    public static void handleQrCodeResult(Activity activity, QRCode qrCode) {
        // The code's type decides the screen here too, not which of these methods was called.
        handleQRCode(activity, qrCode);
    }

    /** The answer of a sign-in confirmed on QRCodeResultLoginActivity. */
    public static void handleScanResult(Activity activity, QRCode qrCode) {
        handleQRCode(activity, qrCode);
    }

    /**
     * A code scanned for the gift exchange page: the scanner closes with result 30 and the code
     * ("QRcontent"), or 31 and why it can't be exchanged ("QRchangeinfo").
     */
    public static void handleQRCodeFrom(Activity activity, QRCode qrCode) {
        if (qrCode == null) {
            return;
        }
        // A non-empty change info wins even when content is also set.
        if (StringUtils2.isNotEmpty(qrCode.getProductChangeInfo())) {
            // The caller tells the outcomes apart only by result codes 30 and 31 and the extra
            // under each.
            activity.setResult(31, new Intent().putExtra("QRchangeinfo", qrCode.getProductChangeInfo()));
        } else {
            activity.setResult(30, new Intent().putExtra("QRcontent", qrCode.getContent()));
        }
        activity.finish();
    }
}
