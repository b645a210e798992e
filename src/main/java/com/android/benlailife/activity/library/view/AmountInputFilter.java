package com.android.benlailife.activity.library.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only a money amount be typed: digits with at most one decimal point and two decimals, and
 * no leading zeros before another digit ("05" is refused, "0.5" is fine).
 */
public class AmountInputFilter implements InputFilter {
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after this edit: kept text before the change, the typed
        // characters, then the kept text after it.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Clearing the field is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        // "12.34", "12." and ".5" pass; "12.345" and "1.2" followed by ".3" fail. Returning ""
        // refuses the edit.
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            return "";
        }
        // "0" and "0.5" pass; "05" and "00" are refused.
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            return "";
        }
        return null;
    }
}
