package com.android.benlai.tool;

/** Text and price checks of the older order list (its callers: the myorder fragments, order adapters and row binders). */
public final class NumberUtil {

    private NumberUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** The amount with its currency symbol, as PriceUtil shows it. */
    public static String formatPrice(String price, String symbol, boolean twoDecimals) {
        return PriceUtil.format(price, symbol, twoDecimals);
    }

    public static String formatPrice(double price, String symbol, boolean twoDecimals) {
        return PriceUtil.format(String.valueOf(price), symbol, twoDecimals);
    }
}
