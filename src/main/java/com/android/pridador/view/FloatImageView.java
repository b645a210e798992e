/*
 * A draggable floating image. Finger moves shift it by the same amount, with vertical movement
 * clamped between topLine and bottomLine. On release it either counts as a click or snaps to the
 * nearer horizontal screen edge. Raw screen coordinates from each event are compared with the
 * previous event to move the view, and with the press point to tell a tap from a drag. bottomLine
 * starts at the screen height and topLine at 0, and both can be changed through the setters.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.benlai.tool.AppConfig;

public class FloatImageView extends AppCompatImageView {

    /**
     * image点击事件的最小距离
     */
    private final int touchSlop;
    /**
     * image初始化按下时的x坐标
     */
    private int downRawX;
    /**
     * image初始化按下时的y坐标
     */
    private int downRawY;
    /**
     * image上次调用时的y坐标
     */
    private int lastRawY;
    /**
     * image上次调用时的x坐标
     */
    private int lastRawX;
    /**
     * These are vertical bounds in screen coordinates: the view's top may not go above topLine,
     * and its bottom may not go below bottomLine.
     */
    private int topLine;
    private int bottomLine;
    /**
     * A buffer reused by getLocationOnScreen on every move, so no array is allocated per event.
     */
    private int[] location = new int[2];

    public FloatImageView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        bottomLine = AppConfig.getInstance().getScreenHeight();

    }

    public FloatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        bottomLine = AppConfig.getInstance().getScreenHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                // 记录按下时的坐标
                downRawX = lastRawX;
                downRawY = lastRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算手指移动了多少
                int dx = (int) event.getRawX() - lastRawX;
                float dy = (event.getRawY() - lastRawY);
                getLocationOnScreen(location);

                // dy is clamped so the new top stays within topLine and bottomLine minus the
                // height. For example, with topLine 100, the view at screen y 150 and a finger
                // move of -80, dy becomes max(-50, -80) = -50, which stops the view at 100.
                // Horizontal movement is not limited.
                dy = Math.max(topLine - location[1], Math.min(dy, bottomLine - getHeight() - location[1]));
                // A zero-duration animation applies the offset immediately through the view's
                // translation.
                animate().xBy(dx).yBy(dy).setDuration(0).start();

                // The last positions come from the raw event, not from the clamped move, so finger
                // motion beyond a bound is discarded rather than replayed later.
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();

                break;

            case MotionEvent.ACTION_UP:
                // 离按下时移动超过最小距离，判定为拖动
                boolean isNotDrag = Math.abs(event.getRawX() - downRawX) < touchSlop
                        && Math.abs(event.getRawY() - downRawY) < touchSlop;
                // A tap within touchSlop on both axes triggers the click listener through
                // callOnClick. ACTION_CANCEL below always snaps, because no click can be inferred
                // from it.
                if (isNotDrag) {
                    callOnClick();
                } else {
                    //拖动悬浮球有吸附效果
                    snapToEdge();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToEdge();
                break;
        }
        // Returning true consumes every event, so the view receives the whole gesture even without
        // a click listener.
        return true;
    }

    //把悬浮球向屏幕两边扯

    private void snapToEdge() {
        int targetX;

        int rightEdge = AppConfig.getInstance().getScreenWidth();

        // The view's left x is compared with half the screen width; for example, on a 1080 px
        // screen x 600 snaps right to 1080 minus the width, and x 500 snaps to 0.
        if (getX() > rightEdge / 2) {
            targetX = rightEdge - getWidth();
        } else {
            // 靠左吸附
            targetX = 0;
        }
        animate().x(targetX).setDuration(100).start();

    }

    @Override
    public void invalidate(int l, int t, int r, int b) {
        // The requested dirty rectangle is replaced with the view's own bounds at its current x
        // and y, so every invalidate covers the whole view where it now sits.
        int newL = (int) getX();
        int newR = newL + getWidth();
        int newT = (int) getY();
        int newB = newT + getHeight();
        super.invalidate(newL, newT, newR, newB);
    }

    public void setTopLine(int topLine) {
        this.topLine = topLine;
    }

    public void setBottomLine(int bottomLine) {
        this.bottomLine = bottomLine;
    }
}
