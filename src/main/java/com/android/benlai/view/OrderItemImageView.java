/*
 * Measures an ImageView as a square whose side scales with the default display's width, ignoring
 * the parent's measure specs.
 */
package com.android.benlai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

public class OrderItemImageView extends ImageView {
    private Context context;
    /**
     * -9999 means the width has not been read; while it holds, onMeasure falls back to normal
     * measuring.
     */
    int displayWidth = -9999;

    public OrderItemImageView(Context context) {
        this(context, null);
    }

    public OrderItemImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderItemImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initDisplayWidth();
    }

    private void initDisplayWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        displayWidth = display.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (displayWidth != -9999) {
            // The side is 85/720 of the display width: 720 pixels gives 85, and 1080 gives
            // 1080*85/720 = 127 after integer division.
            int width = displayWidth * 85 / 720;
            setMeasuredDimension(width, width);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


}
