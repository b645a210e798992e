package com.pridador.android.live.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The like area of the audience room: each like floats one heart up from the bottom, fading out,
 * and removes it when it has gone. addFavor() floats the default heart; addFavor(type) one of the
 * kind given.
 */
public class HeartLayout extends FrameLayout {

    private static final int[] COLORS = {0xFFFF4A6B, 0xFFFFA31A, 0xFF3DB2FF, 0xFF8BC34A};

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        addFavor(0);
    }

    public void addFavor(int type) {
        // The heart is 24dp square: at density 3.0 that is 72 px.
        int size = (int) (getResources().getDisplayMetrics().density * 24);
        View heart = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // abs then modulo maps any small type onto the four colours, e.g. type 5 or -5 gives index
        // 1.
        shape.setColor(COLORS[Math.abs(type) % COLORS.length]);
        shape.setStroke(1, Color.WHITE);
        heart.setBackground(shape);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Before layout getHeight() is 0, so the heart then rises six heart sizes instead of the
        // view's full height.
        float rise = getHeight() > 0 ? getHeight() - size : size * 6;
        heart.animate().translationY(-rise).alpha(0f).setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Each heart removes itself when its animation ends, so repeated likes do
                        // not pile up views.
                        removeView(heart);
                    }
                }).start();
    }
}
