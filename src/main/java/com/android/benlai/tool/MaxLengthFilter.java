/*
 * Caps an edit field's length, shortening or dropping over-long input and telling the user with a
 * toast.
 */
package com.android.benlai.tool;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Keeps an input at most maxLength characters and tells the user when typed text was cut.
 */
public class MaxLengthFilter implements InputFilter {
    private final Context context;
    private final int maxLength;

    public MaxLengthFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left is maxLength minus the text kept outside the replaced range: with maxLength
        // 10, 9 chars present and 3 typed with nothing selected, keep is 1, so one char is
        // inserted.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
