// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.widget.horizontalgridpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sobot.chat.api.model.ZhiChiMessageBase;

/**
 * A grid that pages sideways: each page shows column x row cells, a swipe turns one page, dots under it
 * show the page. The page a message's grid was left on is kept in the message.
 */
public class HorizontalGridPage extends LinearLayout {
    private PageBuilder builder;
    private RecyclerView grid;
    private LinearLayout indicator;
    private PageGridAdapter<?> adapter;
    private ZhiChiMessageBase message;
    private int currentPage;
    private float downX;

    public HorizontalGridPage(Context context) {
        this(context, null);
    }

    public HorizontalGridPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void init(PageBuilder builder, int currentPage) {
        this.builder = builder;
        this.currentPage = Math.max(0, currentPage);
        removeAllViews();
        grid = new RecyclerView(getContext()) {
            @Override
            public boolean fling(int velocityX, int velocityY) {
                return false;
            }
        };
        grid.setLayoutManager(new GridLayoutManager(getContext(), builder.row, GridLayoutManager.HORIZONTAL, false));
        grid.setOverScrollMode(OVER_SCROLL_NEVER);
        grid.setOnTouchListener((v, e) -> {
            switch (e.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    break;
                case android.view.MotionEvent.ACTION_UP:
                case android.view.MotionEvent.ACTION_CANCEL:
                    float dx = downX - e.getX();
                    int page = this.currentPage;
                    if (Math.abs(dx) > getWidth() * builder.swipePercent / 100f) {
                        page += dx > 0 ? 1 : -1;
                    }
                    scrollToPage(page);
                    return true;
                default:
                    break;
            }
            return false;
        });
        LayoutParams gridParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridParams.setMargins(builder.pageMargin, 0, builder.pageMargin, 0);
        addView(grid, gridParams);
        indicator = new LinearLayout(getContext());
        indicator.setGravity(builder.indicatorGravity);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.setMargins(builder.indicatorMargins[0], builder.indicatorMargins[1], builder.indicatorMargins[2], builder.indicatorMargins[3]);
        addView(indicator, indicatorParams);
    }

    public void setAdapter(PageGridAdapter<?> adapter, ZhiChiMessageBase message) {
        this.adapter = adapter;
        this.message = message;
        adapter.setZhiChiMessageBaseData(message);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        grid.setAdapter(adapter);
        post(() -> {
            int width = grid.getWidth();
            if (width > 0) {
                adapter.cellWidth = (width - builder.space * (builder.column - 1)) / builder.column;
                adapter.notifyDataSetChanged();
            }
            selectCurrentItem();
        });
    }

    /** Shows the page the message's grid was left on. */
    public void selectCurrentItem() {
        if (message != null) {
            currentPage = message.getCurrentPageNum();
        }
        scrollToPage(currentPage);
    }

    private void scrollToPage(int page) {
        int pages = adapter == null ? 0 : adapter.getPageCount();
        currentPage = Math.max(0, Math.min(page, Math.max(0, pages - 1)));
        if (message != null) {
            message.setCurrentPageNum(currentPage);
        }
        if (grid != null && grid.getWidth() > 0 && grid.getLayoutManager() != null) {
            ((GridLayoutManager) grid.getLayoutManager()).scrollToPositionWithOffset(currentPage * builder.getPageSize(), 0);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicator == null || builder == null) {
            return;
        }
        indicator.removeAllViews();
        int pages = adapter == null ? 0 : adapter.getPageCount();
        if (!builder.showIndicator || pages <= 1) {
            return;
        }
        int size = (int) (builder.indicatorSize * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(builder.indicatorRes[i == currentPage ? 1 : 0]);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 4, 0, size / 4, 0);
            indicator.addView(dot, lp);
        }
    }
}
