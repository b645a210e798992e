/*
 * Draws a flat coloured bar of fixed height under the items of a vertical RecyclerView, inset by
 * the given left and right paddings. getItemOffsets reserves the bar's height below each item, and
 * onDraw paints into that gap.
 */
package com.pridador.android.community.recycler_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int paddingLeft;
    private int dividerHeight;
    private Paint dividerPaint;
    private int paddingRight;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved under every item, the last one included, although onDraw paints no bar
        // there.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        int left = paddingLeft;
        // The left edge ignores the parent's padding while the right edge subtracts it. For a 1080
        // px wide parent with 0 right padding and paddingRight 32, the bar ends at x 1048.
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;

        // Stops one short of the child count, so no bar is drawn below the last attached child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final int top = child.getBottom();
            final int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }


    /**
     * @param context     上下文
     * @param paddingLeft 分割线左边距
     * @param paddingRight 分割线右边距
     */
    public DividerItemDecoration(Context context, int paddingLeft, int paddingRight) {
        this(paddingLeft, paddingRight, context.getResources().getColor(R.color.bl_color_gray_lite), context.getResources().getDimensionPixelSize(R.dimen.divider_height_thin));
    }

    /**
     * 构造函数
     *
     * @param paddingLeft   分割线左边距
     * @param paddingRight 分割线右边距
     * @param color        分割线颜色
     * @param height       分割线高度
     */
    public DividerItemDecoration(int paddingLeft, int paddingRight, int color, int height) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        dividerHeight = height;
    }

}
