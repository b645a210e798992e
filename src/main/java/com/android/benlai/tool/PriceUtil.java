package com.android.benlai.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** A price as shown: the currency symbol and the amount (two decimals when asked, else as few as needed). */
public final class PriceUtil {

    private PriceUtil() {
    }

    public static String format(String price, String symbol, boolean twoDecimals) {
        if (price == null || price.trim().isEmpty()) {
            return "";
        }
        String amount;
        try {
            // Rounds half up to cents, so "12.345" gives "12.35". Without twoDecimals, "12.50"
            // gives "12.5" and "10" gives "10". toPlainString keeps "10" from printing as "1E+1".
            BigDecimal value = new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP);
            amount = twoDecimals ? value.toPlainString() : value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Text that is no number is shown as given, untrimmed.
            amount = price;
        }
        return (symbol == null ? "" : symbol) + amount;
    }
}
