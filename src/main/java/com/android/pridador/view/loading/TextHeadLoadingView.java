package com.android.pridador.view.loading;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "loading" line under the jumping fruit: each landing of the fruit adds a dot, up to three,
 * then starts again from none.
 */
public class TextHeadLoadingView extends AppCompatTextView {
    private static final String BASE = "加载中";
    private int dots;

    public TextHeadLoadingView(Context context) {
        this(context, null);
    }

    public TextHeadLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(BASE);
    }

    public void onFruitDropped() {
        // Counts 1, 2, 3, 0, so every fourth landing shows the bare text again, as at the start.
        dots = (dots + 1) % 4;
        StringBuilder text = new StringBuilder(BASE);
        for (int i = 0; i < dots; i++) {
            text.append('.');
        }
        setText(text);
    }
}
