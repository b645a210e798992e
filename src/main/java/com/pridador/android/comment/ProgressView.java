/*
 * Draws a horizontal pill-shaped progress bar: a rounded track across the full measured size and,
 * on top of it, a rounded fill with a vertical gradient whose width is currentCount out of
 * maxCount. onMeasure stores the size in viewWidth and viewHeight, which onDraw then reads.
 * setCurrentCount rounds and caps the value and calls invalidate so that the bar is drawn again.
 */
package com.pridador.android.comment;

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

import com.pridador.android.ui.util.DensityUtil;

public class ProgressView extends View {
    private Paint paint;
    private int currentCount;
    private int maxCount = 100;

    private int viewWidth ;
    private int viewHeight ;



    public ProgressView(Context context) {
        super(context);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

    }


    public float getCurrentCount() {
        return currentCount;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint = new Paint();
        paint.setAntiAlias(true);
        // Using half the height as the corner radius turns both ends of each rectangle into
        // semicircles.
        int cornells = viewHeight / 2;
        // 底框
        paint.setColor(Color.parseColor("#EEEEEE"));
        RectF rf = new RectF(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rf, cornells, cornells, paint);

        LinearGradient lg = new LinearGradient(0,0,0,viewHeight,
                Color.parseColor("#FF9600"),Color.parseColor("#FF6900"),
                Shader.TileMode.CLAMP );

        // The shader is set after the track is drawn, so the track uses the plain color and only
        // the fill uses the gradient.
        paint.setShader(lg);

        // 进度
        float progressW = 0;
        // The width is computed in integers before the float assignment: a width of 300 and a
        // count of 33 give 9900 / 100 = 99. A nonzero count is never drawn narrower than the
        // height, so the smallest fill is still a full circle; a zero count leaves the width at 0.
        if (currentCount != 0){
            progressW = viewWidth * currentCount / maxCount;
            if (progressW < viewHeight){
                progressW = viewHeight;
            }
        }

        RectF rf1 = new RectF(0, 0, progressW, viewHeight);
        canvas.drawRoundRect(rf1, cornells, cornells, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthSpecMode == MeasureSpec.AT_MOST
                || widthSpecMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSpecSize;
        } else {
            viewWidth = 0;
        }

        // UNSPECIFIED, like AT_MOST, falls back to a fixed height of 15dp, so only EXACTLY uses
        // the parent's height.
        if (heightSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.AT_MOST) {
            viewHeight = DensityUtil.dp2px(getContext(), 15.0F);
        } else {
            viewHeight = heightSpecSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);

    }


    public void setCurrentCount(float currentCount) {
        // The value is rounded to the nearest int and capped at maxCount, so 150.4 becomes 100.
        int cc = Math.round(currentCount);
        this.currentCount = Math.min(cc, maxCount);
        invalidate();
    }
}
