package com.pridador.android.ui.view.viewpager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * An adapter of a FixHeightViewPager that also hears of page selection, for pages that start or
 * stop work (a video, a timer) as they come and go.
 */
public abstract class PagerBridge extends PagerAdapter {
    /**
     * This stays null until setPagerInterface is called.
     */
    protected PagerInterface pagerInterface;

    public void setPagerInterface(PagerInterface pagerInterface) {
        this.pagerInterface = pagerInterface;
    }
}
