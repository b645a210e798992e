// STAND-IN (stubs/) for the banner pager of a banner library (com.zhpan.bannerview.BannerViewPager, not served
// from Maven Central): a ViewPager whose pages are made by a HolderCreator from the data it is given, with
// side pages revealed and scaled, a page margin, an indicator view that follows the current page, a click
// listener per page and an automatic loop to the next page. Only the members the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {

    /** Page styles (setPageStyle). */
    public static final int PAGE_STYLE_NORMAL = 0;
    public static final int PAGE_STYLE_MULTI_PAGE_OVERLAP = 2;
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 4;
    /** Scale of the side pages in the scale style. */
    private static final float SIDE_PAGE_SCALE = 0.85f;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager viewPager;
    private final List<T> data = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;
    private IndicatorView indicatorView;
    private int indicatorNormalWidth = -1;
    private int indicatorCheckedWidth = -1;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private int interval = 3000;
    private boolean looping;
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                // In this stub the pages do not wrap around: after the last page the loop animates
                // back across all the pages to the first, whereas the library's default looping
                // keeps moving forward as if the pages repeated.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
            }
            scheduleLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        viewPager.setPageTransformer(false, pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE ? (page, position) -> {
            float scale = SIDE_PAGE_SCALE + (1 - SIDE_PAGE_SCALE) * (1 - Math.min(1f, Math.abs(position)));
            page.setScaleY(scale);
        } : null);
        return this;
    }

    /** Turns the loop on: every interval the next page is shown (from the last back to the first). */
    public BannerViewPager<T, VH> startLoop() {
        looping = true;
        scheduleLoop();
        return this;
    }

    public BannerViewPager<T, VH> stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        viewPager.setPageMargin(pageMargin);
        return this;
    }

    /** Width of the previous and next pages shown beside the current one. */
    public BannerViewPager<T, VH> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        viewPager.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorNormalWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        if (indicatorView != null) {
            indicatorView.setSliderWidth(normalWidth, checkedWidth);
        }
        return this;
    }

    /** An indicator placed elsewhere in the layout, that this banner keeps on the current page. */
    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        if (indicatorNormalWidth >= 0) {
            indicatorView.setSliderWidth(indicatorNormalWidth, indicatorCheckedWidth);
        }
        return this;
    }

    /** Builds the pager with the settings made so far (and the data, if any was given). */
    public void create() {
        if (holderCreator == null) {
            throw new NullPointerException("You must set HolderCreator for BannerViewPager");
        }
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setOffscreenPageLimit(2);
        refreshIndicator();
    }

    public void create(List<T> list) {
        create();
        refreshData(list);
    }

    /** Replaces the pages' data and shows the first page. */
    public void refreshData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (viewPager.getAdapter() == null) {
            create();
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        refreshIndicator();
        scheduleLoop();
    }

    public List<T> getData() {
        return data;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    private void refreshIndicator() {
        if (indicatorView != null) {
            indicatorView.setPageSize(data.size());
            indicatorView.onPageSelected(viewPager.getCurrentItem());
        }
    }

    private void scheduleLoop() {
        removeCallbacks(loopTask);
        if (looping && data.size() > 1 && isAttachedToWindow()) {
            postDelayed(loopTask, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    private final class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VH holder = holderCreator.createViewHolder(0);
            View page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, data.get(position), position, data.size());
            page.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
