// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

import android.content.SharedPreferences;

/** The SDK's saved values, in the preferences Engine.startPay opens (nothing is kept before that). */
public final class SpUtil {
    public static SharedPreferences preferences;

    private SpUtil() {
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key, String def) {
        return preferences == null ? def : preferences.getString(key, def);
    }
}
