/*
 * A ViewPager whose own layout height follows its pages. Each page has a stored height in
 * pageHeights, and a stored zero falls back to defaultHeight. While a swipe is in progress, the
 * internal page-change listener blends the heights of the two neighbouring pages. setImages fills
 * the pager with image pages and resets the stored heights, notifyImageLoaded measures a page once
 * its drawable is in place, and updateHeight applies a page's height. Page events reach the
 * internal listener first, which passes them to the user listener and, on selection, to the
 * PagerInterface.
 */
package com.pridador.android.ui.view.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FixHeightViewPager extends ViewPager {
    protected PagerInterface pagerInterface;
    /**
     * Holds one entry per page, created by setImages, where zero means the page has not been
     * measured yet. It must be non-null before any scroll, because onPageScrolled reads its
     * length.
     */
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
            // The last page has no next neighbour to blend with, and a zero default gives no
            // usable height for an unmeasured page. In both cases the height is left as it is and
            // the user listener gets no scroll callback.
            if ((position == pageHeights.length - 1) || (defaultHeight == 0)) {
                return;
            }
            // Blends the current and next page heights linearly by the swipe offset. For example,
            // heights 400 and unmeasured (default 300) at offset 0.25 give 0.75*400 + 0.25*300 =
            // 375.
            int measureHeight = (int) ((1 - positionOffset) * (pageHeights[position] == 0 ? defaultHeight : pageHeights[position])
                    + positionOffset * (pageHeights[position + 1] == 0 ? defaultHeight : pageHeights[position + 1]));
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Writing the params back through setLayoutParams asks for a new layout, so the pager
            // resizes on every scroll frame.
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
            // Runs after the user listener has already been told of the selection.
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
        // Registered once per instance. The user listener is kept in a field rather than added to
        // the pager, so it hears only the events this listener passes on.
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

    /**
     * Replaces any earlier user listener instead of adding a second one, and setImages replaces it
     * again.
     */
    public void setUserCustomPageChangeListener(ViewPager.OnPageChangeListener listener) {
        userPageChangeListener = listener;
    }

    private final SparseArray<ImageView> imageViews = new SparseArray<>();

    /** Shows the images as pages; the listener loads each one and hears of the page shown, a tap and a double tap. */
    public void setImages(final List<String> images, final BannerPagerListener listener) {
        // Resets all heights to unmeasured for the new list before the adapter is set, so sizes
        // from earlier images are not reused.
        pageHeights = new int[images.size()];
        imageViews.clear();
        // Sizes the pager to the newly shown page before the caller hears of the change.
        setUserCustomPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHeight(position);
                listener.onPageChanged(position);
            }
        });
        // One detector is shared by every page, so a tap reports the current item rather than the
        // page whose view was touched.
        final GestureDetector gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                listener.onPreview(getCurrentItem());
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                listener.onDoubleClick();
                return true;
            }
        });
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Returning the detector's result lets a recognised gesture consume the touch.
                imageView.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
                container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // Stored by position so notifyImageLoaded can find the drawable. destroyItem drops
                // the entry, so a page off screen cannot be measured, though its stored height
                // remains.
                imageViews.put(position, imageView);
                listener.loadImage(imageView, images.get(position), position);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                imageViews.remove(position);
            }
        });
    }

    /** A page's image is shown: the page's height becomes the image's at the pager's width. */
    public void notifyImageLoaded(int position) {
        ImageView imageView = imageViews.get(position);
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && position < pageHeights.length) {
            // Scales the image's aspect ratio to the pager's current width. For example, width
            // 1080 and an 800x600 drawable give 1080*600/800 = 810, with integer division
            // truncating the result.
            pageHeights[position] = getWidth() * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            // Only the page on screen resizes the pager immediately, and other pages apply their
            // height when selected.
            if (position == getCurrentItem()) {
                updateHeight(position);
            }
        }
    }

    /** Sets the pager's height to that of the page (the default height for a page not measured yet). */
    public void updateHeight(int position) {
        // A position past the array, or an unmeasured page, falls back to defaultHeight. A result
        // of zero or less leaves the layout unchanged.
        int height = position < pageHeights.length && pageHeights[position] != 0 ? pageHeights[position] : defaultHeight;
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }
}
