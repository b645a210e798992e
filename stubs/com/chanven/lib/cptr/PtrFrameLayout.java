// Stand-in for CommonPullToRefresh (com.chanven.lib.cptr; not served by any registry here): only the members this app calls.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.loadmore.ILoadMoreViewFactory;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

/**
 * Holds one scrolling content view (a RecyclerView or an AbsListView). Pulling the content down from its top
 * past a threshold starts a refresh through the PtrHandler; scrolling to the end asks the OnLoadMoreListener
 * for more while load-more is enabled and more data is said to exist.
 */
public class PtrFrameLayout extends FrameLayout {
    private PtrHandler ptrHandler;
    private OnLoadMoreListener onLoadMoreListener;
    private AbsListView.OnScrollListener onScrollListener;
    private ILoadMoreViewFactory footerFactory;
    private View footerView;
    private boolean loadMoreEnable;
    private boolean hasMore = true;
    private boolean loadingMore;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private final int touchSlop;
    private boolean contentHooked;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        hookContent();
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
        hookContent();
    }

    public void setFooterView(ILoadMoreViewFactory factory) {
        footerFactory = factory;
        footerView = null;
        hookContent();
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        hookContent();
        updateFooter();
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    /** The page asked for came (hasMore: whether another page exists). */
    public void loadMoreComplete(boolean hasMore) {
        this.hasMore = hasMore;
        loadingMore = false;
        updateFooter();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The refresh is over: the content goes back to its place. */
    public void refreshComplete() {
        refreshing = false;
        View content = getContentView();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    /** Starts a refresh as if the user had pulled. */
    public void autoRefresh() {
        // Unlike the library, which first scrolls its header and content down before the refresh
        // begins, this stub calls onRefreshBegin at once and leaves the content where it is.
        if (refreshing || ptrHandler == null) {
            return;
        }
        refreshing = true;
        hasMore = true;
        ptrHandler.onRefreshBegin(this);
    }

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hookContent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (!dragging || content == null) {
            return super.onTouchEvent(ev);
        }
        // Unlike the library, this stub draws no refresh header. A pull only moves the content
        // down by half the finger's distance, and lifting the finger past an eighth of the frame's
        // height starts the refresh.
        float offset = Math.max(0, ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset > getHeight() / 8f && ptrHandler != null) {
                    content.animate().translationY(getHeight() / 12f).setDuration(150).start();
                    refreshing = true;
                    hasMore = true;
                    ptrHandler.onRefreshBegin(this);
                } else {
                    content.animate().translationY(0).setDuration(150).start();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canPull() {
        View content = getContentView();
        // The header argument is always null here because the stub holds no header view; the
        // library passes its header view.
        return ptrHandler != null && content != null && ptrHandler.checkCanDoRefresh(this, content, null);
    }

    private void hookContent() {
        View content = getContentView();
        if (content == null || contentHooked) {
            return;
        }
        contentHooked = true;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        requestLoadMore();
                    }
                }
            });
        } else if (content instanceof AbsListView) {
            ((AbsListView) content).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (onScrollListener != null) {
                        onScrollListener.onScrollStateChanged(view, scrollState);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (onScrollListener != null) {
                        onScrollListener.onScroll(view, first, visible, total);
                    }
                    if (total > 0 && first + visible >= total) {
                        requestLoadMore();
                    }
                }
            });
        }
    }

    private void requestLoadMore() {
        if (!loadMoreEnable || !hasMore || loadingMore || refreshing || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        updateFooter();
        post(() -> onLoadMoreListener.loadMore());
    }

    private void updateFooter() {
        View content = getContentView();
        if (!(content instanceof RecyclerView) || footerFactory == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = ((RecyclerView) content).getAdapter();
        if (!(adapter instanceof RecyclerAdapterWithHF)) {
            return;
        }
        RecyclerAdapterWithHF wrapper = (RecyclerAdapterWithHF) adapter;
        if (footerView == null) {
            footerView = footerFactory.createFooter(content);
        }
        if (loadMoreEnable && (loadingMore || hasMore)) {
            footerFactory.showLoading(footerView, loadingMore);
            wrapper.setFooter(footerView);
        } else {
            wrapper.setFooter(null);
        }
    }
}
