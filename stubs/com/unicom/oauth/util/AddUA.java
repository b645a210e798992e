// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.util;

import android.content.Context;

/** The user agent the sign-in pages are loaded with. */
public final class AddUA {
    private AddUA() {
    }

    public static String addUA(Context context) {
        String base = Constants.UA != null ? Constants.UA : System.getProperty("http.agent", "");
        return base + " WoOAuth";
    }
}
