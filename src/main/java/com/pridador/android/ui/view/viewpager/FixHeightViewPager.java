package com.pridador.android.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager whose height follows the page being shown, blending between the heights in pageHeights
 * while the user swipes.
 */
public class FixHeightViewPager extends ViewPager {
    protected PagerInterface pagerInterface;
    protected int[] pageHeights;
    protected int defaultHeight;

    protected PagerBridge pagerBridge;

    /**
     * the listener registered by FixHeightViewPager, to notify user the pageChange event。
     */
    protected ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            if (null != userPageChangeListener) {
                userPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The last page has no next page to blend with, and a zero default height turns the
            // resizing off. In both cases the user listener gets no onPageScrolled call.
            if ((position == pageHeights.length - 1) || (defaultHeight == 0)) {
                return;
            }
            // A zero entry falls back to defaultHeight. For example, heights 400 and 600 at offset
            // 0.25 give 0.75*400 + 0.25*600 = 450.
            int measureHeight = (int) ((1 - positionOffset) * (pageHeights[position] == 0 ? defaultHeight : pageHeights[position])
                    + positionOffset * (pageHeights[position + 1] == 0 ? defaultHeight : pageHeights[position + 1]));
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = measureHeight;
            setLayoutParams(layoutParams);

            if (null != userPageChangeListener) {
                userPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (null != userPageChangeListener) {
                userPageChangeListener.onPageSelected(position);
            }
            // Listeners run in this order: the user listener first, then pagerInterface.
            if (pagerInterface != null) {
                pagerInterface.onPageSelected(position);
            }
        }
    };

    /**
     * the register listener by user program.
     */
    protected ViewPager.OnPageChangeListener userPageChangeListener;


    public FixHeightViewPager(Context context) {
        super(context);
        initPager();
    }

    public FixHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    private void initPager() {
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Callers register their own listener through setUserCustomPageChangeListener, which this
        // listener forwards to.
        super.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * register the callback notified when a page is selected
     *
     * @param listener the callback, also handed to the pager bridge if one is set
     */
    public void setPagerInterface(PagerInterface listener) {
        pagerInterface = listener;
        if (pagerBridge != null) {
            pagerBridge.setPagerInterface(pagerInterface);
        }
    }

    public void setUserCustomPageChangeListener(ViewPager.OnPageChangeListener listener) {
        userPageChangeListener = listener;
    }
}
