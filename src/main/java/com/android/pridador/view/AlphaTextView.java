package com.android.pridador.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab title of the product detail bar that fades in as the page scrolls. alpha runs from 0
 * (hidden) to 255; the checked title is bold and shows its bottom line.
 */
public class AlphaTextView extends AppCompatTextView {
    private View bottomLine;

    public AlphaTextView(Context context) {
        this(context, null);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomLineView(View bottomLine) {
        this.bottomLine = bottomLine;
    }

    public void setAlphaAndChecked(int alpha, boolean checked) {
        float value = Math.max(0, Math.min(255, alpha)) / 255f;
        setAlpha(value);
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
        if (bottomLine != null) {
            bottomLine.setAlpha(value);
            bottomLine.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
