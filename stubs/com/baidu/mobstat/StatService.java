// Stand-in for the Baidu mobile statistics SDK (com.baidu.mobstat; not served by any registry here): only the members this app calls.
package com.baidu.mobstat;

import android.content.Context;

/** Page-view tracking; without Baidu's servers nothing is recorded or sent. */
public final class StatService {

    private StatService() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
