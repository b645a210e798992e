/*
 * Load-more footer for SmartRefreshLayout that shows either a prompt text or an end-of-list text
 * view. The constructor inflates its layout into this view, and both text views are found lazily
 * on first use. onStateChanged shows the loading text, onFinish restores the prompt or retry text,
 * and setNoMoreData swaps to the end view. The drag and release callbacks are empty.
 */
package com.android.pridador.view.smart_refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.benlailife.activity.library.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 到达底部了footer
 */
class BlSmartTheEndFooterView : SimpleComponent, RefreshFooter {

    /**
     * These are lazy so the lookup happens after the constructor has inflated the layout;
     * requireViewById throws if an id is absent.
     */
    private val footerTv: TextView by lazy { requireViewById<TextView>(R.id.loadmore_footer_tv) }
    private val theEndTv: TextView by lazy { requireViewById<TextView>(R.id.tv_the_end) }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.bl_footer_the_end, this)
    }


    /**
     * The end text is shown when hasNoMoreData is true and the tap prompt otherwise; true reports
     * the state as handled.
     */
    override fun setNoMoreData(hasNoMoreData: Boolean): Boolean {
        if (!hasNoMoreData) {
            footerTv.text = "点击加载更多"
            footerTv.visibility = View.VISIBLE
            theEndTv.visibility = View.GONE
            return true
        }
        footerTv.text = null
        footerTv.visibility = View.GONE
        theEndTv.visibility = View.VISIBLE
        // Also removes any click listener on the footer while the end text is shown.
        setOnClickListener(null)
        return true
    }

    /**
     * Both outcomes hide the end view and keep the text visible, differing only in wording. The
     * returned 0 is the delay in milliseconds before the layout closes the footer.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            footerTv.text = "点击加载更多"
            footerTv.visibility = View.VISIBLE
            theEndTv.visibility = View.GONE
        } else {
            footerTv.text = "加载失败，点击重新"
            footerTv.visibility = View.VISIBLE
            theEndTv.visibility = View.GONE
        }
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.Loading -> {
                footerTv.text = "正在加载..."
                footerTv.visibility = View.VISIBLE
                theEndTv.visibility = View.GONE
                // Clears the footer's own click listener for the duration of loading.
                setOnClickListener(null)
            }
            else -> {
            }
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move with the content instead of staying fixed.
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun getView(): View {
        return this
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }


}
