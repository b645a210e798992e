/*
 * Draws a pull-to-refresh indicator: a background image that turns upright as progress goes from 0
 * to 1, and a foreground image revealed from the top in proportion to progress. Progress is set
 * directly through setProgress or derived from the pull distance in updateWave. updateWave also
 * tracks the wave offset and height and calls the listener once the pull reaches parentHeight.
 * setParentHeight should come before updateWave, since updateWave measures everything against that
 * height.
 */
package com.android.benlai.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.view.pulltorefresh.AnimationListener;
import com.android.benlailife.activity.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class WaveView extends View {

    String tag = "WaveView";

    private int screenWidth;
    public AnimationListener listener;

    private float progress;
    private float waveHeight;
    private float waveOffset = 0;
    private boolean paused = false;

    private float edgeMargin = 0;

    private float waveTop = 0;// 波浪顶端的位置
    private float parentHeight;// 父视图的高度

    private float previousHeight = -1;


    private Paint paint;

    private int rotateAngle;

    private Bitmap progressBitmap, bgBitmap, scaledProgressBitmap, clipBitmap;

    private Context context;

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * Also recorded as previousHeight, but the pull math in updateWave reads only parentHeight.
     */
    public void setParentHeight(float height) {
        this.parentHeight = height;

        previousHeight = height;
    }
    @SuppressWarnings("deprecation")
    private void init() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        edgeMargin = DensityUtils.dpToPx(this.context, 18.0F);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        rotateAngle =0;
        progress = 0;


            bgBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bg_pull_process);
            progressBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_progress_out);

    }


    /**
     * 修改旋转的角度
     *
     * @param angle
     */
    public void setProgress(float angle) {
        // Expected as a fraction from 0 to 1, not degrees, because onDraw multiplies it by the
        // view size and clamps it at 1; postInvalidate lets this be called from any thread.
        this.progress = angle;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float progressWidth = progress * getWidth();
        float progressHeight = progress * getHeight();
        int progressWidthPx = (int) progressWidth;
        int progressHeightPx = (int) progressHeight;

        // At progress 0, or before the view has a size, nothing is drawn.
        if (progressWidthPx > 0 && progressHeightPx > 0) {
            if (bgBitmap == null || bgBitmap.isRecycled()) {
                bgBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bg_pull_process);
            }
            if (progressBitmap == null || progressBitmap.isRecycled()) {
                progressBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_progress_out);
            }

            // 缩放后的比例
            final float scale1 = (float) getWidth() / (float) bgBitmap.getWidth();
            final float scale2 = (float) getHeight() / (float) bgBitmap.getHeight();
            // Multiplying back cancels the division, so the target size is the view size up to
            // float rounding.
            final int targetWidth = (int) (scale1 * bgBitmap.getWidth());
            final int targetHeight = (int) (scale2 * bgBitmap.getHeight());

            // 背景图的旋转就是根据滑动的偏移量来旋转
            Matrix matrix1 = new Matrix();
            // Example: progress 0.5 gives -90 degrees and progress 1 gives 0, so the background
            // turns upright as the pull grows.
            float degrees =-180.0F * (1.0F - this.progress);
            float pivotX = targetWidth/2f;
            float pivotY = targetHeight / 2f;
            matrix1.postRotate(degrees, pivotX, pivotY);

            // TODO 创建旋转后的图片存在一定的性能消耗
            // 缩放背景图
            Bitmap sized_bg = Bitmap.createScaledBitmap(bgBitmap, targetWidth, targetHeight, true);
            // 绘制背景图
            canvas.drawBitmap(sized_bg, matrix1, paint);


            // 前景图按 rotateAngle 旋转
            Matrix matrix2 = new Matrix();
            matrix2.postRotate(rotateAngle, targetWidth / 2f, targetHeight / 2f);


            // 绘制前景
            // 缩放前景
            if (scaledProgressBitmap == null || scaledProgressBitmap.isRecycled()) {
                // Built once at the size of the first draw and reused while not recycled, unlike
                // the background, which is rescaled on every frame.
                scaledProgressBitmap = Bitmap.createScaledBitmap(progressBitmap, targetWidth, targetHeight, true);
            }
            if(progress >= 1){
                progress = 1;
            }
            // Keeps the top rows of the foreground in proportion to progress: a 100px-high image
            // at progress 0.37 keeps 37 rows, and at 1 it keeps the full height.
            clipBitmap = Bitmap.createBitmap(scaledProgressBitmap, 0, 0, scaledProgressBitmap.getWidth(), progress == 1 ? scaledProgressBitmap.getHeight():(int)(scaledProgressBitmap.getHeight()*progress));
            // 绘制
            canvas.drawBitmap(clipBitmap, matrix2, paint);
            // Freed right after drawing, because a new crop is made on every frame.
            clipBitmap.recycle();
        }


    }

    /**
     * 背景波浪高度变化
     */
    public void updateWave(final float currentHeight, int moveHeight) {
        if (paused) return;


        // Example: parentHeight 200 and currentHeight 120 give offset 60, waveTop 140 and
        // waveHeight 80; a currentHeight above 200 makes waveHeight negative, so it is clamped to
        // 0.
        waveOffset = currentHeight / 2;
        // 波浪的顶部位置离父窗口顶部的距离
        waveTop = parentHeight - waveOffset;
        // 波浪的高度就是父视图高度减去两倍偏移
        waveHeight = parentHeight - waveOffset * 2;
        if (waveHeight <= 0) {
            waveHeight = 0;
        }

            // 根据偏移改变进度
            if (moveHeight < 0) {
                // With parentHeight 200, moveHeight -50 gives 0.5, and -100 or less gives 0; a
                // parentHeight of 0 makes the division infinite, which also gives 0.
                float temp = 1 - Math.abs(moveHeight) * 2.0F / parentHeight;
                progress = temp >= 0 ? temp : 0;
            }else{
                progress = 1;
            }

        // listener is called with no null check, so it must be set before the pull reaches
        // parentHeight; the call repeats on every update at or past that height.
        if (currentHeight >= parentHeight) {
            listener.onFullyPulled();

        }

        // Only a negative currentHeight skips the redraw.
        if (waveOffset >= 0) {
            postInvalidate();
        }
    }

    /**
     * Clears the offset and pause flag but leaves progress unchanged.
     */
    public void reset() {
        waveOffset = 0;
        paused = false;
        postInvalidate();
    }
}
