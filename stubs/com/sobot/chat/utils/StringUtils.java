// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.utils;

import android.util.Patterns;

public final class StringUtils {
    private StringUtils() {
    }

    /** Whether str is a web URL. */
    public static boolean isURL(String str) {
        return str != null && Patterns.WEB_URL.matcher(str.trim()).matches();
    }
}
