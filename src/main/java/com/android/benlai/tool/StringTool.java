package com.android.benlai.tool;

/** Small text helpers. */
public class StringTool {

    public static boolean isNotEmpty(CharSequence text) {
        // Whitespace-only text counts as not empty.
        return text != null && text.length() > 0;
    }

    /** The text, or "" for null. */
    public static String normalize(String text) {
        return text == null ? "" : text;
    }
}
