package com.pridador.android.settlement;

import android.text.TextUtils;

import com.pridador.android.settlement.model.bean.AssetBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount arithmetic of the settlement assets (balance, gift card, gift code, points): amounts are
 * compared and shown to the cent, and shown without trailing zeros ("20", "12.5").
 */
public final class AssetAmountUtils {

  private AssetAmountUtils() {
  }

  /** Parses an amount typed or sent as text; empty or unreadable text is 0. */
  public static double parseAmount(String amount) {
    if (TextUtils.isEmpty(amount)) {
      return 0;
    }
    try {
      // Surrounding spaces are trimmed first, so " 12.5 " gives 12.5.
      return Double.parseDouble(amount.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** The amount to the cent, without trailing zeros: 20.0 gives "20", 12.50 gives "12.5". */
  public static String format(double amount) {
    BigDecimal value = toCents(amount).stripTrailingZeros();
    // stripTrailingZeros turns 20.00 into 2E+1 (scale -1). setScale(0) brings it back to 20.
    if (value.scale() < 0) {
      value = value.setScale(0);
    }
    return value.toPlainString();
  }

  /** The amount as shown in messages and sent to the server; the same form as {@link #format}. */
  public static String formatAmount(double amount) {
    return format(amount);
  }

  /** True when max is less than amount, compared to the cent. */
  public static boolean isLessThan(double max, double amount) {
    // Both sides are rounded first: 10.004 equals 10.00, and 10.005 rounds to 10.01 and counts as
    // more.
    return toCents(max).compareTo(toCents(amount)) < 0;
  }

  /** True when value exceeds max, compared to the cent. */
  public static boolean isExceedMax(double max, double value) {
    // Argument order is max first, the checked value second.
    return isLessThan(max, value);
  }

  /** The amount the input is prefilled with: the asset's amount in use, or empty when none. */
  public static String getDefaultUseAmount(AssetBean bean) {
    if (bean == null) {
      return "";
    }
    double used = bean.getUseAmount2Double();
    // Zero or a negative amount leaves the input empty rather than showing "0".
    return used > 0 ? format(used) : "";
  }

  private static BigDecimal toCents(double amount) {
    // valueOf goes through Double.toString, so 0.1 stays 0.1 and not its binary expansion.
    return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
  }
}
