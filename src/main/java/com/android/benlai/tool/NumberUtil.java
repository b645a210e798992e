package com.android.benlai.tool;

/**
 * Number and price text: the quality report sheet numbers its report tabs with it; the older order list (the myorder
 * fragments, order adapters and row binders) checks texts and shows prices with it.
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /** The number as plain decimal text (1 → "1"). */
    public static String format(int number) {
        return String.valueOf(number);
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text and the exact text "null" count as empty. " null " and "NULL" do
        // not.
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** The amount with its currency symbol, as PriceUtil shows it. */
    public static String formatPrice(String price, String symbol, boolean twoDecimals) {
        // Blank price gives "".
        return PriceUtil.format(price, symbol, twoDecimals);
    }

    public static String formatPrice(double price, String symbol, boolean twoDecimals) {
        // For example, 12.5 with "¥" and twoDecimals gives "¥12.50". Exponent forms such as 1.0E7
        // are printed plainly, as "10000000.00" or "10000000".
        return PriceUtil.format(String.valueOf(price), symbol, twoDecimals);
    }
}
