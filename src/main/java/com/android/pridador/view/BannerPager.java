/*
 * A ViewPager that survives IllegalArgumentException during touch dispatch. During each gesture it
 * sums horizontal and vertical travel, and when the drag is mostly horizontal it asks its parent
 * not to intercept.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerPager extends ViewPager {
    private float lastX;
    private float sumDeltaX;
    private float lastY;
    private float sumDeltaY;

    public BannerPager(Context context) {
        super(context);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result=true;
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            result = false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The totals restart on each ACTION_DOWN, so travel is measured per gesture.
                sumDeltaX = 0;
                sumDeltaY = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                // Absolute deltas are summed, so a zigzag still counts its full distance; for
                // example, x moves of +10 and then -10 add 20.
                sumDeltaX += Math.abs(x - lastX);
                sumDeltaY += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // When the pager handled the event, a result of true blocks parent interception
                // and false lets the parent take the gesture back. Ties and mostly vertical moves
                // leave the parent's choice unchanged.
                if (sumDeltaX > sumDeltaY) {
                    // 横向滑动为主时，按分发结果请求父控件不拦截
                    getParent().requestDisallowInterceptTouchEvent(result);
                }
                break;
        }
        return result;
    }
}
