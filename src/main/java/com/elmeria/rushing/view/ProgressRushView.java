/*
 * Draws a horizontal pill-shaped progress bar: a pale rounded background with a vertical red
 * gradient fill whose length is proportional to currentCount out of maxCount. setCurrentCount
 * stores a clamped value and triggers a redraw, while onMeasure records width and height in fields
 * that onDraw then reads, so drawing depends on a measure pass having run first.
 */
package com.elmeria.rushing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.pridador.android.ui.util.DensityUtils;

public class ProgressRushView extends View {
    private Paint paint;
    /**
     * Upper bound for currentCount and the divisor for the fill length; it is never changed here,
     * so progress is effectively a percentage.
     */
    private int maxCount = 100;
    private int currentCount;
    private int width;
    private int height;

    public ProgressRushView(Context context) {
        super(context);
        init(context);
    }

    public ProgressRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(float amount) {
        // Rounds to the nearest whole count and caps it at maxCount, e.g. 120.4 becomes 100 and
        // 37.6 becomes 38; invalidate() schedules onDraw so the new fill appears.
        currentCount = Math.min(Math.round(amount), maxCount);
        invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);
        float radius = height / 2;
        // 画背景
        paint.setColor(Color.parseColor("#FFCBCB"));
        RectF bg = new RectF(0, 0, width, height);
        canvas.drawRoundRect(bg, radius, radius, paint);

        // 画完成比例
        Shader gradient = new LinearGradient(0, 0, 0, height, Color.parseColor("#FF2E69"), Color.parseColor("#F30E0E"), Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        // Zero progress leaves the fill at zero width, so only the background is visible.
        float progressRight = 0;
        if (currentCount != 0) {
            // Integer arithmetic gives the fill's right edge, e.g. width 300 and count 37 give
            // 300*37/100 = 111; the fill is never shorter than the height, so a tiny value like 2
            // (6 px) still draws as a full circle at a height of 45.
            progressRight = Math.max(width * currentCount / maxCount, height);
        }
        RectF progress = new RectF(0, 0, progressRight, height);
        canvas.drawRoundRect(progress, radius, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED width falls through to zero, so the bar needs a bounded or exact width from
        // its parent to be visible.
        if (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST) {
            width = sizeWidth;
        } else {
            width = 0;
        }
        // When the parent does not fix the height, the bar defaults to 15dp converted to pixels.
        if (modeHeight == MeasureSpec.AT_MOST || modeHeight == MeasureSpec.UNSPECIFIED) {
            height = DensityUtils.dp2px(getContext(), 15f);
        } else {
            height = sizeHeight;
        }
        setMeasuredDimension(width, height);
    }
}
