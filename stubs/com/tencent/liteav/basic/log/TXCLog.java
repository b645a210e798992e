// Stand-in for the Tencent LiteAV live SDK (not served by any registry here): only the members this app calls. No stream is pushed or played: the objects keep and hand back what they are given.
package com.tencent.liteav.basic.log;

import android.util.Log;

/** The SDK's log: written to the Android log. */
public final class TXCLog {
    private TXCLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
