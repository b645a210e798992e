/*
 * Stretches the drawable over the whole view and draws a 4-pixel line at a height that the
 * animator sweeps from top to bottom; each animation frame stores the fraction and invalidates.
 * Attaching restarts a stopped animator and detaching cancels it, so the endless repeat runs only
 * while the view is in a window.
 */
package com.android.pridador.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a scanned code's picture with a scan line running down over it (QRCodeResultCartActivity).
 */
public class ScanProgressView extends View {

    private final Drawable drawable;
    private final Paint linePaint = new Paint();
    private float progress;
    private ValueAnimator animator;

    public ScanProgressView(Context context, Drawable drawable) {
        super(context);
        this.drawable = drawable;
        linePaint.setColor(Color.GREEN);
        linePaint.setStrokeWidth(4f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sized from the drawable's intrinsic size, at least 1 pixel per side, since a drawable
        // without one reports -1.
        setMeasuredDimension(resolveSize(Math.max(drawable.getIntrinsicWidth(), 1), widthMeasureSpec),
                resolveSize(Math.max(drawable.getIntrinsicHeight(), 1), heightMeasureSpec));
    }

    /** Runs the scan line from top to bottom, over and over, while the view is shown. */
    public void startScan() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // progress runs from 0 to 1 over 1.5 s and then restarts from 0.
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        // Example: height 400 and progress 0.25 put the line at y = 100.
        float y = getHeight() * progress;
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}
