package com.android.pridador.tool;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Text helpers of the live screens: a price with its currency sign in two sizes, and a part
 * number written in Chinese numerals.
 */
public final class TextTool {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private TextTool() {
    }

    /**
     * The price after the sign (when withSign), the sign at signSizeSp and the price at priceSizeSp.
     */
    public static SpannableString formatPrice(String price, String sign, boolean withSign, int signSizeSp, int priceSizeSp) {
        String p = price == null ? "" : price;
        String s = withSign && sign != null ? sign : "";
        SpannableString text = new SpannableString(s + p);
        if (!s.isEmpty()) {
            text.setSpan(new AbsoluteSizeSpan(signSizeSp, true), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setSpan(new AbsoluteSizeSpan(priceSizeSp, true), s.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** 1 → 一, 10 → 十, 12 → 十二, 25 → 二十五, 100 and more in digits. */
    public static String chineseNumber(int n) {
        if (n < 0 || n >= 100) {
            return String.valueOf(n);
        }
        if (n < 10) {
            return DIGITS[n];
        }
        int tens = n / 10;
        int ones = n % 10;
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
