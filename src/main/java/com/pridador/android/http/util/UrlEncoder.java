package com.pridador.android.http.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a query value as UTF-8, with spaces as %20 (not '+').
 */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    public static String encode(String value) {
        if (value == null) {
            // A null value encodes as "".
            return "";
        }
        try {
            // A literal '+' is already encoded as %2B, so only spaces are changed: "a b+c" gives
            // "a%20b%2Bc".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this unencoded fallback does not occur in practice.
            return value;
        }
    }
}
