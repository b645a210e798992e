/*
 * Load-more footer for SmartRefreshLayout that switches between a prompt text and an end-of-list
 * image. The constructor inflates the layout into this view, and the two children are looked up
 * lazily on first use. The layout drives it through three callbacks. onStateChanged shows the
 * loading text, onFinish restores the prompt or shows retry text, and setNoMoreData hides the text
 * and shows the image. The drag, release and color callbacks are empty, so pulling has no visual
 * effect.
 */
package com.android.pridador.view.smart_refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.benlailife.activity.library.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class BLSmartFooterView : SimpleComponent, RefreshFooter {

    /**
     * This is lazy because property initializers run before the constructor body inflates the
     * layout, and an eager lookup would find no child. requireViewById throws if the id is missing
     * from the inflated layout.
     */
    private val footerTv: TextView by lazy {
        requireViewById<TextView>(R.id.loadmore_footer_tv)
    }
    private val footerImg: ImageView by lazy {
        requireViewById<ImageView>(R.id.loadmore_footer_iv)
    }

    /**
     * When hasNoMoreData is true the text is hidden and the end image shown; when false the tap
     * prompt returns. Returning true tells the layout the footer handled the state.
     */
    override fun setNoMoreData(hasNoMoreData: Boolean): Boolean {
        if (hasNoMoreData) {
            footerTv.text = null
            footerTv.visibility = View.GONE
            footerImg.visibility = View.VISIBLE
            // Removes any click listener from the footer itself while the end image is shown.
            setOnClickListener(null)
        } else {
            footerTv.text = "点击加载更多"
            footerTv.visibility = View.VISIBLE
            footerImg.visibility = View.GONE
        }
        return true
    }

    /**
     * Both outcomes keep the text visible and the image hidden; they differ only in the prompt or
     * retry wording. The returned 0 is the delay in milliseconds the layout waits before closing
     * the footer.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            footerTv.text = "点击加载更多"
            footerTv.visibility = View.VISIBLE
            footerImg.visibility = View.GONE
        } else {
            footerTv.text = "加载失败，点击重新"
            footerTv.visibility = View.VISIBLE
            footerImg.visibility = View.GONE
        }
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.Loading -> {
                footerTv.text = "正在加载..."
                footerTv.visibility = View.VISIBLE
                footerImg.visibility = View.GONE
                // Clears the footer's own click listener while loading is in progress.
                setOnClickListener(null)
            }
            else -> {
            }
        }
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflating with this view as root attaches the children, which the lazy fields then find.
        LayoutInflater.from(context).inflate(R.layout.loadmore_image_footer, this)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the footer along with the content instead of keeping it fixed.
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
