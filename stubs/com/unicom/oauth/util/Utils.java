// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

public final class Utils {
    private Utils() {
    }

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The SIM's operator name, or "" without a SIM. */
    public static String getSimType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null ? "" : name;
    }
}
