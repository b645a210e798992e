package com.android.benlai.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic in BigDecimal, two decimals rounded half up, so that sums of amounts such as
 * 0.1 + 0.2 come out as 0.30 and not as a binary fraction.
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    /** The amount with two decimals; null or text that is no number counts as 0. */
    public static BigDecimal toDecimal(String amount) {
        return parseDecimal(amount);
    }

    public static BigDecimal toDecimal(double amount) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 rounds to 2.68, not
        // 2.67. NaN or infinity throws NumberFormatException.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
    }

    public static BigDecimal parseDecimal(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            // Zero has scale 2, so it prints as "0.00" like other amounts.
            return BigDecimal.ZERO.setScale(2);
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            // Text that is no number counts as zero silently.
            return BigDecimal.ZERO.setScale(2);
        }
    }

    public static BigDecimal add(double a, double b) {
        // Each operand is rounded before the sum: add(0.1, 0.2) gives 0.30, and add(0.005, 0.005)
        // gives 0.02.
        return toDecimal(a).add(toDecimal(b));
    }

    public static BigDecimal subtract(double a, double b) {
        return toDecimal(a).subtract(toDecimal(b));
    }
}
