// Stand-in for ConsecutiveScroller (com.donkingliang; not served by any registry here): only the members this app calls.
package com.donkingliang.consecutivescroller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Stacks its children vertically and scrolls them as one: a child with height match_parent gets the layout's
 * height, wrap_content children their own. Dragging and flinging scroll the layout; the scroll listener hears
 * every change. A child can be made sticky through its LayoutParams (isSticky): it then stays at the top
 * (below stickyOffset) once scrolled past, and the sticky listener hears which child is stuck.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public interface OnStickyChangeListener {
        void onStickyChange(View oldStickyView, View newStickyView);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public boolean isSticky;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final OverScroller scroller;
    private final int touchSlop;
    private final int maxFling;
    private VelocityTracker velocity;
    private OnScrollChangeListener scrollListener;
    private OnStickyChangeListener stickyListener;
    private View stickyView;
    private int stickyOffset;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        stickyListener = listener;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    /** Space kept free above a stuck child (e.g. for a title bar drawn over the layout). */
    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        requestLayout();
    }

    public void scrollToChild(View child) {
        scroller.forceFinished(true);
        scrollTo(0, childTarget(child));
    }

    public void smoothScrollToChild(View child) {
        scroller.forceFinished(true);
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), childTarget(child));
        animator.setDuration(250);
        animator.addUpdateListener(a -> scrollTo(0, (Integer) a.getAnimatedValue()));
        setState(SCROLL_STATE_SETTLING);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setState(SCROLL_STATE_IDLE);
            }
        });
        animator.start();
    }

    private int childTarget(View child) {
        View direct = child;
        while (direct != null && direct.getParent() != this) {
            direct = direct.getParent() instanceof View ? (View) direct.getParent() : null;
        }
        return direct == null ? getScrollY() : direct.getTop() - stickyOffset;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        layoutSticky();
        if (scrollListener != null) {
            scrollListener.onScrollChange(this, t, oldt, scrollState);
        }
    }

    private void setState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (scrollListener != null) {
                scrollListener.onScrollChange(this, getScrollY(), getScrollY(), state);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeight;
            if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - stickyOffset), MeasureSpec.EXACTLY);
            } else if (lp.height >= 0) {
                childHeight = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else {
                childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidth, childHeight);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        contentHeight = total + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? contentHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        scrollTo(0, getScrollY());
        layoutSticky();
    }

    /** The last sticky child scrolled past the top stays at the top. */
    private void layoutSticky() {
        View current = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(0);
            if (child.getLayoutParams() instanceof LayoutParams && ((LayoutParams) child.getLayoutParams()).isSticky
                    && child.getVisibility() != GONE && child.getTop() - stickyOffset <= getScrollY()) {
                current = child;
            }
        }
        if (current != null) {
            current.setTranslationY(getScrollY() + stickyOffset - current.getTop());
            current.bringToFront();
        }
        if (current != stickyView) {
            View old = stickyView;
            stickyView = current;
            if (stickyListener != null) {
                stickyListener.onStickyChange(old, current);
            }
        }
    }

    /**
     * Unlike the library, which lets scrollable children such as a RecyclerView scroll their own
     * content in turn with the layout, this stub takes any vertical move past the touch slop for
     * the layout itself. A child's own scrolling is therefore not chained with the layout's.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setState(SCROLL_STATE_TOUCH_SCROLL);
                scrollTo(0, getScrollY() + (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000, maxFling);
                int vy = (int) -velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                dragging = false;
                if (Math.abs(vy) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    setState(SCROLL_STATE_SETTLING);
                    scroller.fling(0, getScrollY(), 0, vy, 0, 0, 0, maxScroll());
                    postInvalidateOnAnimation();
                } else {
                    setState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING && !scroller.isFinished()) {
            setState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
