/*
 * Draws a horizontal pill-shaped progress bar: a light rounded background with a vertically graded
 * red bar on top. The bar's width follows currentCount out of maxCount. onMeasure stores the width
 * and height that onDraw uses. setCurrentCount caps the count and requests a redraw.
 */
package com.pridador.android.ui.view;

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

public class ProgressRushView extends View {
    private Paint paint;
    private int currentCount;
    private int maxCount = 100;
    private int viewHeight;
    private int viewWidth;

    public ProgressRushView(Context context) {
        super(context);
        initView(context);
    }

    public ProgressRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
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

        // A corner radius of half the height gives both ends a full half-circle.
        int cornerR = viewHeight / 2;

        // 画圆角矩形背景
        paint.setColor(Color.parseColor("#FFCBCB"));
        RectF bgRect = new RectF(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(bgRect, cornerR, cornerR, paint);

        // The gradient runs from top to bottom over the bar's height, so the colour changes
        // vertically rather than with progress.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, viewHeight, Color.parseColor("#FF2E69"), Color.parseColor("#F30E0E"), Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);

        // 画进度条
        float currentProgress = 0;
        // A count of zero leaves a zero-width bar. Any other count gets at least viewHeight of
        // width, so small counts still show a complete rounded end. For example, width 300, height
        // 30 and count 5 give 300 × 5 / 100 = 15, which is raised to 30.
        if (currentCount != 0) {
            currentProgress = Math.max(viewWidth * currentCount / maxCount, viewHeight);
        }

        RectF proRect = new RectF(0, 0, currentProgress, viewHeight);
        canvas.drawRoundRect(proRect, cornerR, cornerR, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);  // 宽度测量模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec); // 高度测量模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST is treated like EXACTLY, so the bar fills all the width its parent allows, while
        // UNSPECIFIED gives 0.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }

        // AT_MOST ignores the offered size and uses the default height, even when the parent
        // allows less.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            viewHeight = DensityUtil.dp2px(getContext(), 15); // 默认高度为15dp
        } else {
            viewHeight = heightSize;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setCurrentCount(float currentCount) {
        // Math.round turns the float into an int, and counts above maxCount are capped. For
        // example, 150.4 becomes 100 and 42.5 becomes 43.
        this.currentCount = Math.min(Math.round(currentCount), maxCount);
        invalidate();
    }
}
