/*
 * Shows a horizontally paged image banner that can loop endlessly and advance itself on a timer.
 * setImageUrls builds one ImageView per URL and, when there are at least two, adds a copy of the
 * last image at the front and a copy of the first at the back. PageChangeListener keeps
 * currentIndex in step with the pager, updates the indicator and re-arms the timer. Once a swipe
 * settles on a copy, wrapIndexIfAtEdge jumps without animation to the matching real page. Clicks
 * and page displays are reported through LoopViewDelegate.
 */
package com.android.pridador.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.pridador.glide.GlideUtil
import com.pridador.android.ui.util.DensityUtils
import com.android.benlailife.activity.library.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SquareLoopView : RelativeLayout {
    private var delegate: LoopViewDelegate? = null

    /**
     * 是否可以循环
     * 则要看itemCount>1 和 autoScroll
     */
    private var itemCount = 0
    private var autoScroll: Boolean = false
    private val views: ArrayList<View> = ArrayList()
    private val viewPager: BannerPager
    private val indicator: ViewPagerIndicator
    /**
     * Pager position of the page on screen, counted in the padded views list, so 1 is the first
     * real image once looping.
     */
    private var currentIndex = 1
    private val intervalMillis = 5000
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * view; the auto-scroll runnable therefore runs on that thread.
     */
    private val handler = Handler()
    /**
     * Each post advances one page only; the next post comes from onPageSelected calling
     * startAutoScroll again, which is what keeps the rotation going.
     */
    private val autoScrollRunnable = Runnable { scrollToNextPage() }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_square_loop, this, true)
        viewPager = view.requireViewById(R.id.view_pager)
        indicator = view.requireViewById(R.id.indicator)
        viewPager.setPageMargin(DensityUtils.dpToPx(context,20f))
    }

    /**
     * Only the item count decides this; autoScroll is checked separately in startAutoScroll, so a
     * manually swiped banner with two or more images still loops.
     */
    private fun isLooping(): Boolean = itemCount > 1
    private fun scrollToPosition(position: Int, animated: Boolean) {
        if (viewPager == null) return
        if (!isLooping()) return
        // Positions are wrapped by the padded list size, so an index one past the end lands back
        // on 0.
        viewPager.setCurrentItem(position % views.size, animated)
    }

    /**
     * Stops the timer first so a pending runnable cannot scroll a list that is being rebuilt.
     */
    private fun resetItems() {
        currentIndex = 1
        views.clear()
        stopAutoScroll()
    }

    private fun scrollToNextPage() {
        scrollToPosition(currentIndex + 1, true)
    }

    private fun updateIndicator() {
        if (!isLooping()) {
            return
        }
        val padding = currentIndex
        // Maps a padded index to a real one: with 3 images, currentIndex 1 gives (1+2)%3 = 0, 3
        // gives 2, the trailing copy at 4 gives 0 and the leading copy at 0 gives 2.
        val position = (padding + itemCount - 1) % itemCount
        indicator.setSelected(position)
    }

    /**
     * 设置图片
     */
    private fun createImageView(url: String): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        GlideUtil.loadImage(context, url, imageView, 4, 10)
        return imageView
    }

    /**
     * 设置延时器
     */
    fun startAutoScroll() {
        if (!autoScroll) return
        if (!isLooping()) {
            return
        }

        // Removing any pending callback first means repeated calls leave at most one runnable
        // queued.
        stopAutoScroll()
        handler.postDelayed(autoScrollRunnable, intervalMillis.toLong())
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // Keeps the runnable from staying queued after the view leaves the window;
        // onAttachedToWindow re-arms it.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    /**
     * 设置imgUrL，是否自动播放
     */
    fun setImageUrls(imageUrls: List<String>?, autoScroll: Boolean) {
        // A null or empty list returns before resetItems, so the banner keeps whatever it showed
        // before.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return
        }
        resetItems()
        itemCount = imageUrls.size
        this.autoScroll = autoScroll
        for (i in imageUrls.indices) {
            val imageView = createImageView(imageUrls[i])
            views.add(imageView)
        }
        // For 3 URLs the list becomes [copy of 3rd, 1st, 2nd, 3rd, copy of 1st], 5 views in all; a
        // single URL gets no copies and hides the indicator.
        if (isLooping()) {
            indicator.visibility = View.VISIBLE
            var imageView = createImageView(imageUrls[imageUrls.size - 1])
            views.add(0, imageView)
            imageView = createImageView(imageUrls[0])
            views.add(imageView)
        } else {
            indicator.visibility = View.GONE
        }
        indicator.setItemCount(imageUrls.size)
        updateIndicator()
        viewPager.adapter = LoopPagerAdapter(views)
        viewPager.setOnPageChangeListener(PageChangeListener())
        if (isLooping()) {
            // Starts on index 1, the first real image, so there is a copy to swipe back to on the
            // left.
            scrollToPosition(1, false)
        }
        startAutoScroll()
    }

    /**
     * 监听左右两端滑动
     */
    private fun wrapIndexIfAtEdge() {
        if (!isLooping()) {
            return
        }
        // With 5 padded views, settling on 0 jumps to 3, the real last image, and settling on 4
        // jumps to 1; the jump has no animation, so the switch is not visible.
        if (currentIndex == 0) {
            currentIndex = views.size - 2
            scrollToPosition(currentIndex, false)
        } else if (currentIndex == views.size - 1) {
            currentIndex = 1
            scrollToPosition(currentIndex, false)
        }
    }

    /**
     * viewPage监听
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // Listener for the pager; it also restarts the 5 second timer after every page change,
            // including ones the user drags to.
            currentIndex = position % views.size
            updateIndicator()
            startAutoScroll()
            // Only real pages are reported here, shifted down by one, so the two copies at the
            // ends never produce onDisplayed.
            if (1 <= position && position <= itemCount) {
                if (delegate != null) {
                    delegate!!.onDisplayed(position - 1)
                }
            }
            // With one image there is no padding, so the raw position is passed as is.
            if (autoScroll == false && !isLooping()) {
                if (delegate != null) {
                    delegate!!.onDisplayed(position)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            val adapter = viewPager.adapter
            if (adapter!!.count <= 1) {
                return
            }
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> wrapIndexIfAtEdge()
                // Dragging cancels the timer; it is re-armed by the next onPageSelected.
                ViewPager.SCROLL_STATE_DRAGGING -> stopAutoScroll()
                else -> {
                }
            }
        }
    }

    inner class LoopPagerAdapter(items: List<View>) : PagerAdapter() {
        private var items: List<View>? = items

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Positions are wrapped by the list size before the lookup and are kept for the click
            // handler.
            val targetPosition = position % items!!.size
            val view = items!![targetPosition]
            container.addView(view)
            view.setOnClickListener { v -> onItemClick(targetPosition, v) }
            return view
        }

        @SensorsDataInstrumented
        private fun onItemClick(position: Int, v: View) {
            // The padded position is shifted down by one modulo the adapter's item count, so
            // position 1 reports 0; without looping every click reports 0.
            val index = if (isLooping()) {
                (position + getItems()!!.size - 1) % getItems()!!.size
            } else {
                0
            }
            if (delegate != null) {
                delegate!!.onClickView(index)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Uses the same modulo as instantiateItem, so the view removed is the one that was added
         * for this position.
         */
        override fun destroyItem(container: View, position: Int, `object`: Any) {
            (container as ViewPager).removeView(items!![position % items!!.size])
        }

        fun getItems(): List<View>? {
            return items
        }

    }

    /**
     * 设置代理
     */
    fun setLoopViewDelegate(delegate: LoopViewDelegate) {
        this.delegate = delegate
    }

    /**
     * 代理
     */
    interface LoopViewDelegate {
        /**
         * 点击imageView
         *
         * @param index 目前第几个
         */
        fun onClickView(index: Int)

        /**
         * 设置 view
         *
         * @param index 第几个
         */
        fun onDisplayed(index: Int)
    }
}
