package com.android.benlai.tool;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text checks of the product pages: empty or not, and whether a text is a mainland mobile number
 * (11 digits starting with 1 and a second digit 3-9), as the subscribe-to-arrival form asks.
 */
public final class StringUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text is empty. The text "null" is not.
        return TextUtils.isEmpty(text) || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isPhoneNumber(String text) {
        // The text is trimmed first, so " 13812345678 " passes, while inner spaces or a "+86"
        // prefix fail.
        return text != null && PHONE.matcher(text.trim()).matches();
    }
}
