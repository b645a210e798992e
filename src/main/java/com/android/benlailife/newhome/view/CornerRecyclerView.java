/*
 * Draws a RecyclerView clipped to a rounded rectangle whose four corner radii can be set,
 * defaulting to 10 dp on the top corners with square bottom corners; each new setting triggers a
 * redraw.
 */
package com.android.benlailife.newhome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.ui.util.DensityUtil;

class CornerRecyclerView extends RecyclerView {
    private Path clipPath = new Path();
    private RectF clipRect = new RectF();
    /**
     * Eight values in the order Path.addRoundRect expects: an x and a y radius for top-left,
     * top-right, bottom-right and bottom-left.
     */
    private float[] cornerRadii = {0, 0, 0, 0, 0, 0, 0, 0};

    public CornerRecyclerView(Context context) {
        this(context, null);
    }

    public CornerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCorners(context, attrs);
    }

    private void initCorners(Context context, AttributeSet attrs) {
        float radius = DensityUtil.dp2px(context, 10);
        setCornerRadii(radius, radius, 0, 0);
    }

    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Zero or negative radii become 0, and each value fills both x and y, so every corner is a
        // circular arc.
        cornerRadii[0] = topLeft > 0 ? topLeft : 0;
        cornerRadii[1] = topLeft > 0 ? topLeft : 0;

        cornerRadii[2] = topRight > 0 ? topRight : 0;
        cornerRadii[3] = topRight > 0 ? topRight : 0;

        cornerRadii[4] = bottomRight > 0 ? bottomRight : 0;
        cornerRadii[5] = bottomRight > 0 ? bottomRight : 0;

        cornerRadii[6] = bottomLeft > 0 ? bottomLeft : 0;
        cornerRadii[7] = bottomLeft > 0 ? bottomLeft : 0;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int sl = getScrollX();
        int st = getScrollY();
        clipPath.reset();
        // The clip rectangle is shifted by the current scroll offsets so that it follows the
        // visible area.
        clipRect.set(0, st, getWidth() + sl, getHeight() + st);
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
