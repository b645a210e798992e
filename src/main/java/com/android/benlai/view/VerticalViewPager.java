package com.android.benlai.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that pages up and down: its pages are laid over each other and moved vertically, and touches are turned. */
public class VerticalViewPager extends ViewPager {

    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Cancels the pager's horizontal offset and moves the page vertically instead.
                // Position 1, the next page, sits one full height below; -1 sits one height above.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    /** Goes to the page; the velocity of the older call is left to the pager's own scrolling. */
    public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always, int velocity) {
        setCurrentItem(item, smoothScroll);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout there is no size, so the event is left unchanged rather than dividing by
        // zero.
        if (width > 0 && height > 0) {
            // Swaps the axes, scaling each to the other side. In a 1000×2000 view, y 1000 becomes
            // x 500, so a vertical drag reads as a horizontal one.
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // A second swap restores the event, since the same event goes on to the children when it
        // is not intercepted.
        swapXY(ev);
        return intercepted;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
