package com.android.benlailife.newhome.listener;

import com.android.benlailife.newhome.bean.BgColorBean;

import java.util.List;

/**
 * What the home content and product pages report to the home page that hosts them.
 */
public interface HomeContentListener {

    /**
     * The content list scrolled by dy; offset is its total scroll offset.
     */
    void onChildScroll(int dy, int offset);

    /**
     * The banner module was parsed; one entry per banner page, in page order.
     */
    void onBannerLoadEnd(List<BgColorBean> list);

    /**
     * The banner shows page index, so the page background follows it.
     */
    void changeBgIndex(int index);

    /**
     * A load-more request ended; false when it failed.
     */
    void onLoadMoreEnd(boolean isHasMore);

    /**
     * The product page at position has no more data to load.
     */
    void noMoreData(int position);

    /**
     * true shows the host's network error state, false hides it.
     */
    void showNetErr(boolean isShow);
}
