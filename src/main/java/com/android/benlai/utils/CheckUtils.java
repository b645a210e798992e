package com.android.benlai.utils;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Checks of values read from answers and preferences (empty, numeric, a readable date, a usable
 * amount), the date formatting of order beans, and the current time as a Timestamp.
 */
public final class CheckUtils {

    /** Date forms the server sends, tried in order. */
    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm",
            "yyyy-MM-dd", "yyyy/MM/dd"};

    /**
     * Static helpers only; never instantiated.
     */
    private CheckUtils() {
    }

    public static Timestamp currentTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /** Null, an empty or blank text, an empty collection, map or array. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            // Trimmed first, so text of only spaces counts as empty.
            return TextUtils.isEmpty(value.toString().trim());
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Only object arrays are checked; a primitive array such as int[] is never empty here.
        if (value instanceof Object[]) {
            return ((Object[]) value).length == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /** Only digits (at least one). */
    public static boolean isNumeric(String text) {
        // matches needs the whole text to be digits: "007" passes, while "", "-1" and "1.5" fail.
        return text != null && text.matches("\\d+");
    }

    /** An amount that must not be shown: missing, not a number, infinite or negative. */
    public static boolean isInvalidAmount(Float amount) {
        // Zero is a valid amount. NaN is tested on its own because NaN < 0 is false.
        return amount == null || amount.isNaN() || amount.isInfinite() || amount < 0;
    }

    /** Whether the text is a date in one of the server's forms. */
    public static boolean isValidDate(String text) {
        return parse(text) != null;
    }

    /** The date rewritten in pattern; text that is no date comes back unchanged. */
    public static String formatDate(String text, String pattern) {
        Date date = parse(text);
        // A new formatter is made on each call, so no formatter is shared between threads.
        return date == null ? text : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        // Longer forms come first. parse reads from the start and ignores what follows, so the
        // date-only form would accept a text with a time and drop the time. Trailing text after
        // any matched form is ignored.
        for (String format : DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.CHINA);
            // Strict parsing: a day or month out of range, such as month 13, fails instead of
            // rolling over.
            parser.setLenient(false);
            try {
                return parser.parse(value);
            } catch (ParseException ignored) {
                // next form
            }
        }
        return null;
    }
}
