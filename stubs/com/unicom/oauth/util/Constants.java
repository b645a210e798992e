// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.util;

public final class Constants {
    /** The WebView user agent, once read. */
    public static String UA;

    private Constants() {
    }
}
