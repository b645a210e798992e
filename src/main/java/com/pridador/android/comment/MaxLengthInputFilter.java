/*
 * Wraps Android's LengthFilter. Whenever the filter has to cut the input to fit maxLength, a short
 * toast says the limit ("最多输入N字", at most N characters).
 */
package com.pridador.android.comment;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/** Keeps a text to at most maxLength characters and tells the user when input was cut off. */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {

    private final Context context;
    private final int maxLength;

    public MaxLengthInputFilter(Context context, int maxLength) {
        super(maxLength);
        // Keeps the application context, so the filter holds no reference to an activity.
        this.context = context.getApplicationContext();
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // LengthFilter returns null when the whole input fits, and otherwise the part that fits.
        // For example, with maxLength 5, a text of 4 characters and "ab" typed, it returns "a" and
        // the toast shows.
        CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
        if (kept != null) {
            Toast.makeText(context, "最多输入" + maxLength + "字", Toast.LENGTH_SHORT).show();
        }
        return kept;
    }
}
