/*
 * Shows a list as a horizontally scrolling grid of lines rows inside a rounded CornerRecyclerView,
 * with a RecyclerViewScrollBar below it. Attributes are read before the views are built, because
 * the row count and scroll bar sizes are needed to create them. setData prepares the list, either
 * reordered into pages or padded. It then configures the adapter, the row count and the scroll
 * bar, which appears only when there are more items than spanCount * lines. The grid's scroll
 * position is saved on detach and restored on the next attach.
 */
package com.android.benlailife.newhome.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.R;
import com.zaaach.transformerslayout.view.RecyclerViewScrollBar;

import java.util.ArrayList;
import java.util.List;

public class CornerTransformerLayout<T> extends LinearLayout {
    private static final int DEFAULT_TRACK_COLOR = 0xFFF0F0F0;
    private static final int DEFAULT_THUMB_COLOR = 0xFFFFC107;
    /**
     * The prepared list handed to the adapter, which may contain null placeholders.
     */
    private List<T> dataList;
    private boolean pagingMode;
    /**
     * Rows of the grid, used as the GridLayoutManager span count.
     */
    private int lines;
    /**
     * Items per row on one page.
     */
    private int spanCount;
    private int scrollbarTrackColor;
    private int scrollbarThumbColor;
    private float scrollbarRadius;
    private int scrollbarMarginTop;
    private int scrollbarMarginBottom;
    private int scrollbarWidth;
    private int scrollbarHeight;
    private com.zaaach.transformerslayout.adapter.TransformersAdapter<T> adapter;
    private CornerRecyclerView mRecyclerView;
    private RecyclerViewScrollBar scrollBar;
    private GridLayoutManager gridLayoutManager;
    private com.zaaach.transformerslayout.TransformersOptions options;
    /**
     * Grid state saved on detach and consumed by the next attach.
     */
    private Parcelable savedLayoutState;
    private com.zaaach.transformerslayout.holder.TransformersHolderCreator<T> holderFactory;

    public CornerTransformerLayout(Context context) {
        this(context, null);
    }

    public CornerTransformerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerTransformerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel; for example, 3 dp at density 2.625 gives 7.875 + 0.5, which
        // truncates to 8.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void padDataList(List<T> dataListToPad) {
        // With a single row, the caller's list is used as is, without a copy.
        if (lines <= 1) {
            dataList = dataListToPad;
            return;
        }
        dataList = new ArrayList<>(dataListToPad);
        // Lists longer than one full page are padded with nulls up to a multiple of lines, so the
        // last column is complete: 2 lines, 5 per row and 13 items give gapCount 1 and 14 entries.
        if (dataList.size() > lines * spanCount &&
                (dataList.size() % lines > 0)) {
            int gapCount = lines - (dataList.size() % lines);
            for (int index = 0; index < gapCount; index++) {
                dataList.add(null);
            }
        }
    }

    private void prepareData(List<T> data) {
        // Paging mode reorders the items so each page reads across rows; otherwise the list is
        // only padded.
        if (pagingMode) {
            dataList = toPagedList(data);
        } else {
            padDataList(data);
        }
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mRecyclerView = new CornerRecyclerView(context);
        mRecyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The grid neither takes part in nested scrolling nor scrolls vertically, so vertical
        // drags are left to the enclosing views.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        if (animator != null) {
            // A zero change duration makes updated items redraw at once instead of animating.
            animator.setChangeDuration(0L);
        }
        // A horizontal grid with lines spans fills each column top to bottom before moving right,
        // which is why toPagedList reorders the data.
        gridLayoutManager = new GridLayoutManager(getContext(), lines, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);

        adapter = new com.zaaach.transformerslayout.adapter.TransformersAdapter<>(context, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        scrollBar = new RecyclerViewScrollBar(context);
        setupScrollBar();

        addView(mRecyclerView);
        addView(scrollBar);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TransformersLayout);
        spanCount = typedArray.getInteger(R.styleable.TransformersLayout_tl_spanCount, 5);
        lines = typedArray.getInteger(R.styleable.TransformersLayout_tl_lines, 2);
        pagingMode = typedArray.getBoolean(R.styleable.TransformersLayout_tl_pagingMode, false);
        // A radius of -1 marks a missing attribute and is replaced below with half of 3 dp.
        scrollbarRadius = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarRadius, -1);
        scrollbarTrackColor = typedArray.getColor(R.styleable.TransformersLayout_tl_scrollbarTrackColor, DEFAULT_TRACK_COLOR);
        scrollbarThumbColor = typedArray.getColor(R.styleable.TransformersLayout_tl_scrollbarThumbColor, DEFAULT_THUMB_COLOR);
        scrollbarMarginTop = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarMarginTop, 0);
        scrollbarMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollBarMarginBottom, 0);
        scrollbarWidth = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarWidth, dpToPx(48));
        scrollbarHeight = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarHeight, dpToPx(3));
        typedArray.recycle();
        if (scrollbarRadius < 0) {
            scrollbarRadius = dpToPx(3) / 2f;
        }
        // Non-positive counts fall back to the defaults of 5 per row and 2 rows.
        if (spanCount <= 0) {
            spanCount = 5;
        }
        if (lines <= 0) {
            lines = 2;
        }
    }

    private List<T> toPagedList(List<T> dataListToPage) {
        if (lines <= 1) {
            return dataListToPage;
        }
        if (dataListToPage == null || dataListToPage.isEmpty()) {
            return dataListToPage;
        }
        int span = spanCount;
        int lines = this.lines;
        int itemsPerPage = span * lines;
        int dataSize = dataListToPage.size();
        int pagedListSize;
        //如果数据数量不超过每行数量，则不组织换列显示效果
        if (dataSize <= span) {
            // The copy keeps the original order, and adjustPagingSpan then shows these items in a
            // single row.
            return new ArrayList<>(dataListToPage);
        }
        List<T> list = new ArrayList<>();
        // With fewer items than a page, for example 7, the list becomes one full page of 10 slots,
        // and the slots past the data hold null.
        if (dataSize < itemsPerPage) {
            //如果数据集合数量小于每页显示数量，则分两种情况计算分页后数据集合数量
            if (dataSize < span) {
                pagedListSize = lines * dataSize;
            } else {
                pagedListSize = itemsPerPage;
            }
        } else {
            // Example: 23 items leave a remainder of 3, fewer than a row, so the size is 20 + 3 *
            // 2 = 26; 27 items leave 7 and round up to 30.
            int remainder = dataSize % itemsPerPage;
            if (remainder == 0) {
                //正好是多页
                pagedListSize = dataSize;
            } else {
                if (remainder < span) {
                    //如果最后一页的数量未超过每列数量，则直接换列填充空格
                    pagedListSize = dataSize / itemsPerPage * itemsPerPage + remainder * lines;
                } else {
                    //未满一页的换列显示, round up
                    pagedListSize = (dataSize / itemsPerPage + 1) * itemsPerPage;
                }
            }
        }
        // Each slot is mapped back to the item it should show: with 10 per page, slots 0, 1, 2 and
        // 3 take items 0, 5, 1 and 6, so the top row reads 0 to 4 and the bottom row 5 to 9. With
        // 23 items, slots 20 to 25 take 20, null, 21, null, 22, null.
        for (int i = 0; i < pagedListSize; i++) {
            int page = i / itemsPerPage;
            int pos = i - page * itemsPerPage;
            int row = pos / lines;
            int col = pos % lines;
            int index = spanCount * col + row + page * itemsPerPage;
            if (index < 0 || index >= dataSize) {
                list.add(null);
            } else {
                list.add(dataListToPage.get(index));
            }
        }
        return list;
    }

    private void adjustPagingSpan() {
        // In paging mode, a list of at most spanCount items is shown in one row; every other case
        // uses lines rows.
        if (pagingMode &&
                dataList.size() <= spanCount) {
            gridLayoutManager.setSpanCount(1);
        } else {
            gridLayoutManager.setSpanCount(lines);
        }
    }

    private void setupScrollBar() {
        LayoutParams params = new LayoutParams(scrollbarWidth, scrollbarHeight);
        params.topMargin = scrollbarMarginTop;
        params.bottomMargin = scrollbarMarginBottom;
        scrollBar.setLayoutParams(params);
        scrollBar.setTrackColor(scrollbarTrackColor);
        scrollBar.setThumbColor(scrollbarThumbColor);
        scrollBar.setRadius(scrollbarRadius);
        // Applies the track, thumb and radius settings once they have all been set.
        scrollBar.applyChange();
    }

    private void updateScrollBarVisibility(List<T> data) {
        // Uses the caller's list rather than the prepared one: with 5 per row and 2 rows, 10 items
        // hide the bar and 11 show it.
        if ((spanCount * lines) >= data.size()) {
            scrollBar.setVisibility(GONE);
        } else {
            scrollBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Binding data with adapter
     *
     * @param data
     * @param listener callback
     */
    public void setData(List<T> data, com.zaaach.transformerslayout.listener.OnTransformersItemClickListener<T> listener) {
        // The list must be prepared first, because adjustPagingSpan reads the prepared size.
        prepareData(data);
        adapter.setHolderCreator(holderFactory);
        adapter.setOnTransformersItemClickListener(listener);
        adapter.setSpanCount(spanCount);
        adjustPagingSpan();
        adapter.setData(dataList);
        updateScrollBarVisibility(data);
        // The scroll bar is attached to the grid only when it is shown.
        if (scrollBar.getVisibility() == VISIBLE) {
            scrollBar.attachRecyclerView(mRecyclerView);
        }
    }

    /**
     * Returns the prepared list, including any null placeholders.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public com.zaaach.transformerslayout.TransformersOptions getOptions() {
        return options;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The saved state is applied once and then dropped, so a later attach starts fresh unless
        // another detach has saved a new state.
        if (savedLayoutState != null) {
            gridLayoutManager.onRestoreInstanceState(savedLayoutState);
        }
        savedLayoutState = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        savedLayoutState = gridLayoutManager.onSaveInstanceState();
    }
}
