/*
 * Couples a vertical outer list with an inner ChildRecyclerView, taken from the wrapped
 * CategoryPresenter adapter, so the two scroll as one. Through the nested-scroll callbacks, the
 * outer list takes drags and flings while it can still move down, or while the inner list sits at
 * its top. Once the outer list reaches its bottom, touch moves are passed to the inner list
 * instead. A downward fling records its velocity, and when the outer list goes idle at its bottom,
 * the part of that fling it did not use is replayed on the inner list. initLayoutManager must be
 * called to install the layout manager and the listener that receives the top and end callbacks.
 */
package com.android.benlailife.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.adapter.WrappingAdapter;
import com.android.benlailife.home.interfaces.HomeListView;
import com.android.benlailife.home.presenter.CategoryPresenter;
import com.pridador.android.ui.util.DensityUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class ParentRecyclerView extends RecyclerView {

    /**
     * Set only by initLayoutManager; until then onScrolled skips the top and end callbacks.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Shared between the touch handlers and the layout manager's canScrollVertically; false while
     * a drag at the bottom is being passed to the inner list.
     */
    AtomicBoolean parentScrollable;
    /**
     * Y of the previous touch event, where 0 means not yet seeded; every non-move event resets it
     * in dispatchTouchEvent.
     */
    Float lastTouchY = (float) 0;
    CategoryPresenter nestedAdapter;
    FlingCalculator flingHelper;
    HomeListView scrollListener;
    /**
     * Pixels this list has scrolled since the last recorded downward fling began, or since the
     * last idle state.
     */
    int scrollOffset = 0;
    /**
     * Set by a successful downward fling so that the next onScrolled restarts scrollOffset from
     * zero.
     */
    boolean flingPending = false;
    /**
     * Velocity of the last downward fling; it is cleared on touch down, on any other fling and
     * after each idle state.
     */
    int pendingFlingVelocity = 0;

    public ParentRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        flingHelper = new FlingCalculator(context);
        flingHelper.getVelocityByDistance(DensityUtil.getScreenHeight(context) * 4);
        parentScrollable = new AtomicBoolean(true);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle means the outer fling has ended, so any leftover velocity can now go to the
                // inner list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settleChildFling();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll step after a fling restarts the count, so scrollOffset measures
                // only the distance covered by that fling.
                if (flingPending) {
                    scrollOffset = 0;
                    flingPending = false;
                }
                scrollOffset += dy;
                if ((linearLayoutManager == null) || getChildRecyclerView() == null) {
                    return;
                }
                // This holds the first visible position: with an adapter of 5 items, position 0
                // reports scrollTop and position 4 (adapterItemTotal) reports scrollEnd.
                int lastItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int adapterItemTotal = nestedAdapter.getItemCount() - 1;
                if (lastItemPosition == 0) {
                    scrollListener.scrollTop();
                } else if (lastItemPosition == adapterItemTotal) {
                    scrollListener.scrollEnd();
                }
            }
        });
    }

    private boolean isAtBottom() {
        // True when the list cannot scroll any further downward.
        return !canScrollVertically(1);
    }

    private ChildRecyclerView getChildRecyclerView() {
        return (nestedAdapter != null) ?
                nestedAdapter.getCurrentChildRecyclerView() :
                null;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The adapter must be a WrappingAdapter whose wrapped adapter is a CategoryPresenter,
        // otherwise the casts throw ClassCastException.
        nestedAdapter = (CategoryPresenter) ((WrappingAdapter) adapter).getWrappedAdapter();
    }

    @Override
    public void smoothScrollToPosition(final int position) {
        // The inner list jumps to the same position at once, and the outer smooth scroll starts 50
        // ms later with outer scrolling re-enabled.
        final RecyclerView recycler = getChildRecyclerView();
        if (recycler != null) {
            recycler.scrollToPosition(position);
        }
        parentScrollable.set(true);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ParentRecyclerView.super.smoothScrollToPosition(position);
            }
        }, 50);
    }

    @Override
    public void scrollToPosition(final int position) {
        // The jump is posted 50 ms later, so code that runs right after this call still sees the
        // old position.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ParentRecyclerView.super.scrollToPosition(position);
            }
        }, 50);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        // Only an inner ChildRecyclerView may start a nested scroll with this list; the axes are
        // not checked.
        return (target != null) && child instanceof ChildRecyclerView;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Every fling the child reports after its own scroll counts as consumed, so this list does
        // nothing more with it.
        return true;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        ChildRecyclerView child = getChildRecyclerView();
        // The outer list takes a fling downward while it can still move down, or upward once the
        // inner list is at its top; returning true then keeps the child from flinging on its own.
        final boolean isFlingingDown = velocityY > 0 && !isAtBottom();
        final boolean isFlingingUpWithChild = velocityY < 0 && child != null && child.isAtTop();
        if (!isFlingingDown && !isFlingingUpWithChild) {
            return false;
        } else {
            fling(0, (int) velocityY);
            return true;
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        final ChildRecyclerView child = getChildRecyclerView();
        final boolean isScrollingDown = dy > 0 && !isAtBottom();
        final boolean isScrollingUpWithChild = dy < 0 && child != null && child.isAtTop();
        // Example: the child drags by dy = 30 while this list is not at its bottom, so this list
        // scrolls by 30 and marks all 30 as used, leaving none for the child.
        if (isScrollingDown || isScrollingUpWithChild) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new touch stops any running outer fling and drops its velocity, so the next idle state
        // does not pass a stale fling to the inner list.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            pendingFlingVelocity = 0;
            stopScroll();
        }
        // On every event except a move, the drag origin is cleared and outer scrolling is allowed
        // again, unless an inner list exists and the outer list is already at its bottom.
        if (ev != null && ev.getAction() != MotionEvent.ACTION_MOVE) {
            lastTouchY = (float) 0;
            final ChildRecyclerView child = getChildRecyclerView();
            if (child == null) {
                parentScrollable.set(true);
            } else {
                parentScrollable.set(!isAtBottom());
            }
        }
        // Exceptions from the normal dispatch are printed, and the event is reported as not
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Seeds the drag origin on the first event after a reset.
        if (lastTouchY == 0) {
            lastTouchY = event.getY();
        }
        if (isAtBottom()) {
            ChildRecyclerView recycler = (ChildRecyclerView) getChildRecyclerView();
            if (recycler != null) {
                // parent is at the bottom, pass the drag on to the child list
                final int scrollBy = (int) (lastTouchY - event.getY());
                // Keeps the outer layout manager from scrolling unless the inner list is at its
                // top.
                parentScrollable.set(false);
                recycler.scrollBy(0, scrollBy);
            }
        }
        // Lifting the finger gives scrolling back to the outer list.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            parentScrollable.set(true);
        }
        lastTouchY = event.getY();
        try {
            return super.onTouchEvent(event);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only a successful downward fling is remembered for the hand-off; any other call clears
        // the stored velocity.
        boolean wasFling = super.fling(velocityX, velocityY);
        if (wasFling && velocityY > 0) {
            flingPending = true;
            pendingFlingVelocity = velocityY;
        } else {
            pendingFlingVelocity = 0;
        }
        return wasFling;
    }

    private void settleChildFling() {
        // The distance flingHelper gives for the stored velocity is compared with the pixels
        // actually scrolled; for example, 3000 against a scrollOffset of 1800 leaves 1200, which
        // is turned back into a velocity and flung into the inner list.
        if (isAtBottom() && pendingFlingVelocity != 0) {
            double flingDistance = flingHelper.getFlingDistance(pendingFlingVelocity);
            if (flingDistance > scrollOffset) {
                int remainingFlingVelocity =
                        flingHelper.getVelocityByDistance(flingDistance - scrollOffset);
                flingChild(remainingFlingVelocity);
            }
        }
        // Both values reset on every idle state, so a later idle does not repeat the hand-off.
        scrollOffset = 0;
        pendingFlingVelocity = 0;
    }

    private void flingChild(int velocity) {
        ChildRecyclerView child = getChildRecyclerView();
        if (child == null) {
            return;
        }
        child.fling(0, velocity);
    }

    /**
     * Stores listener for the top and end callbacks in onScrolled, installs a vertical
     * LinearLayoutManager whose scrolling follows parentScrollable, and returns that manager.
     */
    public LinearLayoutManager initLayoutManager(Context context, HomeListView listener) {
        scrollListener = listener;
        linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // The outer list may scroll while parentScrollable is set, or while the inner list
                // is at its top, even during a hand-off drag.
                ChildRecyclerView recycler = (ChildRecyclerView) getChildRecyclerView();
                if (recycler == null) {
                    return parentScrollable.get();
                }
                return parentScrollable.get() || recycler.isAtTop();
            }

            @Override
            public void onLayoutChildren(Recycler recycler, State state) {
                // Exceptions during layout, scrolling and disappearing-view handling are printed
                // instead of thrown; a failed scroll reports 0 pixels moved.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
                try {
                    return super.scrollVerticallyBy(dy, recycler, state);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                return 0;
            }

            @Override
            public void addDisappearingView(View child) {
                try {
                    super.addDisappearingView(child);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                // Predictive item animations are turned off for this list.
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Child views are recycled when the manager is detached from the list.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        setLayoutManager(linearLayoutManager);
        return linearLayoutManager;
    }
}
