package com.brarinex.byjk.bankofbeijingpay.util;

import android.util.Log;

/** The pay module's debug log (BOBWebViewActivity, MyPermissionActivity). */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null", since Log.d rejects null.
        Log.d(tag, String.valueOf(msg));
    }
}
