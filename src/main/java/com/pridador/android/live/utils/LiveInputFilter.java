/*
 * Length filter for live text input that also warns with a toast when an edit would pass the
 * maximum.
 */
package com.pridador.android.live.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.pridador.android.live.R;

import helper.common.widget.toast.ToastUtils;

public class LiveInputFilter extends InputFilter.LengthFilter {

    private int mLen;
    private Context mContext;

    public LiveInputFilter(int max, Context context) {
        super(max);
        mLen = max;
        mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // New length is the current text minus the replaced range plus the inserted text: with max
        // 20, 18 chars in dest, dstart 5, dend 7 and a 4-char source, 18 - 2 + 4 = 20 gives no
        // toast, while a 5-char source gives 21 and warns.
        if (dest.length() - (dend - dstart) + source.length() > mLen) {
            ToastUtils.makeText(mContext, R.string.bl_live_input_max, Toast.LENGTH_LONG)
                    .show();
        }
        // The toast only warns; the parent LengthFilter still does the truncating.
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
