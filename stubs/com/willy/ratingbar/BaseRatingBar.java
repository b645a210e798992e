// Stand-in for SimpleRatingBar (com.willy.ratingbar; not served by any registry here): only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of five stars; tapping or dragging sets whole stars unless it is an indicator. */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * The bar always has five stars here; unlike the library, it offers no setter for the number
     * of stars.
     */
    private static final int NUM_STARS = 5;

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private boolean indicator;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(0xFFFFB400);
        empty.setColor(Color.LTGRAY);
    }

    public void setIsIndicator(boolean isIndicator) {
        indicator = isIndicator;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float r = Math.max(0, Math.min(NUM_STARS, value));
        if (r == rating) {
            return;
        }
        rating = r;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) NUM_STARS;
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < NUM_STARS; i++) {
            star.reset();
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 2 + k * Math.PI / 5;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(angle));
                float y = cy - (float) (rr * Math.sin(angle));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // Stars fill only whole, by the rounded rating, so 2.5 fills three stars, while the
            // library can draw a star partly filled.
            canvas.drawPath(star, i < Math.round(rating) ? filled : empty);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) NUM_STARS;
            setRating((float) Math.ceil(Math.max(0.01f, event.getX()) / cell), true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
