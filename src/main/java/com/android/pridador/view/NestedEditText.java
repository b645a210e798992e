/*
 * An EditText that keeps its parent from intercepting touches while its own text can still scroll,
 * and hands gestures back to the parent once it cannot.
 */
package com.android.pridador.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class NestedEditText extends EditText {

    public NestedEditText(Context context) {
        super(context);
    }

    public NestedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //是否可滚动true 可以滚动  false 不可以滚动
    private boolean canScroll(EditText editText) {
        // Compares the laid-out text height with the visible height inside the compound paddings;
        // text 500 px tall in a 300 px area gives a difference of 200, and any scrollY from 0 to
        // 200 then returns true.
        int scrollY = editText.getScrollY();
        int innerHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollRange = editText.getLayout().getHeight();

        // Text shorter than the area gives a negative difference, and at scrollY 0 neither later
        // test holds, so the result is false.
        int scrollDifference = scrollRange - innerHeight;
        if (scrollDifference == 0) {
            //不可滚动
            return false;
        }
        if (scrollY > 0) {
            //可以向下滚动
            return true;
        } else if (scrollY < scrollDifference - 1) {
            //可以向上滚动
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture on touch-down so the parent cannot start scrolling before a
                // move is checked.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (canScroll(this)) {
                    //自己能滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    //自己不能滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing on touch-up lets the parent intercept the next gesture again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }
}
