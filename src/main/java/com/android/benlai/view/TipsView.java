/*
 * A gray text view built in code around the given tips string, with 12dp of horizontal padding and
 * half that above and below.
 */
package com.android.benlai.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.benlailife.activity.R;

/** The product's tips (a line of notes under the product). */
public class TipsView extends AppCompatTextView {

    public TipsView(Context context, String tips) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setTextColor(getResources().getColor(R.color.bl_color_gray1));
        setText(tips);
    }
}
