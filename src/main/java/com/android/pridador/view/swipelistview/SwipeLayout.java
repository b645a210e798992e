/*
 * ViewDragHelper drives the swipe. Both touch methods hand events to it, and DragCallback lets it
 * move only the surface, clamped between minus the actions' width and zero, then decides on
 * release whether to open or close. open and close go through move, which slides or jumps the
 * surface, and through setOpen, which records the state and tells listeners only when it flips.
 * onLayout pins the actions to the right edge and, while the row is open, restores the surface's
 * open offset.
 */
package com.android.pridador.view.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row that slides left to reveal actions. The last child is the row itself (the surface),
 * the first child the actions behind it, laid out at the right edge. Dragging the surface left by
 * more than half the actions' width (or flinging left) opens the row; anything else closes it.
 * Listeners hear every stage of a swipe.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    /**
     * Set as soon as open or close is called, before any slide ends; onLayout relies on it.
     */
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int dragRange() {
        // The drag distance is the actions' measured width. With fewer than two children it is 0,
        // which stops captures and makes open a move to 0. Example: actions 180 px wide let the
        // surface sit anywhere from -180 to 0.
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() >= 2) {
            View actions = getChildAt(0);
            int width = getWidth();
            actions.layout(width - actions.getMeasuredWidth(), 0, width, actions.getMeasuredHeight());
        }
        View surface = surface();
        if (surface != null && open) {
            // Shifts the surface by its difference from -dragRange: with range 180 and left 0, it
            // moves by -180.
            surface.offsetLeftAndRight(-dragRange() - surface.getLeft());
        }
    }

    public void open() {
        open(true, true);
    }

    public void close() {
        close(true, true);
    }

    /**
     * smooth animates the slide; notify tells the listeners.
     */
    public void open(boolean smooth, boolean notify) {
        move(-dragRange(), smooth);
        setOpen(true, notify);
    }

    public void close(boolean smooth, boolean notify) {
        move(0, smooth);
        setOpen(false, notify);
    }

    private void move(int left, boolean smooth) {
        View surface = surface();
        if (surface == null) {
            return;
        }
        // smoothSlideViewTo returns true when there is distance to cover, and the posted
        // invalidate then drives computeScroll. Otherwise the surface jumps by the difference,
        // which is 0 if it is already there.
        if (smooth && dragHelper.smoothSlideViewTo(surface, left, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
        }
    }

    private void setOpen(boolean open, boolean notify) {
        boolean changed = this.open != open;
        this.open = open;
        // Listeners hear nothing when the state is unchanged, and the start and end callbacks come
        // back to back rather than around the slide.
        if (!notify || !changed) {
            return;
        }
        // Iterates over a copy, so a listener may add or remove listeners during its callback.
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (open) {
                listener.onStartOpen(this);
                listener.onOpen(this);
            } else {
                listener.onStartClose(this);
                listener.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true so the layout receives the rest of the gesture even when no drag has
        // started.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == surface() && dragRange() > 0;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Example with range 180: left -250 becomes -180 and left 30 becomes 0, so the surface
            // never moves right of its resting place.
            return Math.max(-dragRange(), Math.min(0, left));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return dragRange();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Also called during smooth slides, as the helper moves the view while settling.
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onUpdate(SwipeLayout.this, left, top);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            // Any leftward fling opens the row and any rightward one closes it; with no velocity,
            // the half-way rule applies. Example with range 180: released at -100 it opens (100 >
            // 90), and at -80 it closes.
            boolean shouldOpen = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > dragRange() / 2);
            if (shouldOpen) {
                open(true, true);
            } else {
                close(true, true);
            }
        }
    }
}
