// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

import android.util.Log;

/** The SDK's debug log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String msg) {
        Log.d("spdbpay", String.valueOf(msg));
    }
}
