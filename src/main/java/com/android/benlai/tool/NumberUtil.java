package com.android.benlai.tool;

/**
 * Number text for labels: the quality report sheet numbers its report tabs with it.
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /** The number as plain decimal text (1 → "1"). */
    public static String format(int number) {
        return String.valueOf(number);
    }
}
