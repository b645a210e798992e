package com.pridador.android.ui.view.viewpager;

/**
 * Told which page of a FixHeightViewPager became the current one.
 */
public interface PagerInterface {
    /**
     * position is the zero-based page index, as in PagerAdapter.
     */
    void onPageSelected(int position);
}
