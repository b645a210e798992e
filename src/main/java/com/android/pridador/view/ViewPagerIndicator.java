/*
 * setItemCount sets how many pill shapes to draw and requests a new measure, setSelected picks the
 * highlighted one, and onDraw lays the pills out left to right from the left padding, vertically
 * centred. Dots are 6 dp with 4 dp gaps, fixed at construction.
 */
package com.android.pridador.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.benlailife.activity.library.R;

/**
 * A row of dots under a pager, one per page; the current page's dot is drawn in the accent colour
 * and wider than the others.
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot;
    private final float gap;
    private int itemCount;
    private int selected;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dot = 6 * density;
        gap = 4 * density;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Keeps the selection inside the new count; if it falls outside, it goes back to the first
        // page.
        if (selected >= itemCount) {
            selected = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setSelected(int position) {
        if (itemCount > 0) {
            // Wraps any position, negatives included: with 3 pages, -1 gives 2 and 7 gives 1. With
            // no pages the call does nothing.
            selected = ((position % itemCount) + itemCount) % itemCount;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One extra dot width covers the current dot, which is twice as wide. Example at density 2
        // (dot 12, gap 8) with 4 pages: 48 + 12 + 24 = 84 px, plus padding.
        int width = itemCount == 0 ? 0 : (int) (itemCount * dot + dot + (itemCount - 1) * gap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) dot + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < itemCount; i++) {
            boolean current = i == selected;
            float w = current ? dot * 2 : dot;
            paint.setColor(ContextCompat.getColor(getContext(), current ? R.color.bl_color_green : R.color.bl_color_gray3));
            canvas.drawRoundRect(x, top, x + w, top + dot, dot / 2, dot / 2, paint);
            x += w + gap;
        }
    }
}
