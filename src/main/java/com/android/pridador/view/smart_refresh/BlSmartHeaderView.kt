/*
 * Pull-to-refresh header that scales four icons with the pull distance and swings them while a
 * refresh runs. onMoving turns the drag offset into a progress value, and setProgress maps that
 * value to icon sizes. This continues until onStateChanged reports Refreshing, which sets
 * isRefreshing and starts a shared rotation. onFinish clears the flag, stops the animation and
 * returns a short delay, after which dragging resizes the icons again. The lazy icon fields,
 * isRefreshing and lastPercent are the state these callbacks share.
 */
package com.android.pridador.view.smart_refresh

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.android.benlailife.activity.library.R
import com.pridador.android.ui.util.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新header：四个图标随下拉缩放，刷新时摆动
 */
class BlSmartHeaderView : SimpleComponent, RefreshHeader {
    /**
     * Resolved through view, which getView() returns as this header, and only after the
     * constructor has inflated the layout.
     */
    private val iconOne: ImageView by lazy { view.requireViewById<ImageView>(R.id.iv_refresh_1) }
    private val iconTwo: ImageView by lazy { view.requireViewById<ImageView>(R.id.iv_refresh_2) }
    private val iconThree: ImageView by lazy { view.requireViewById<ImageView>(R.id.iv_refresh_3) }
    private val iconFour: ImageView by lazy { view.requireViewById<ImageView>(R.id.iv_refresh_4) }
    /**
     * These are the full-size icon dimensions; setProgress scales both down to as little as half.
     */
    private var iconHeight = DensityUtil.dp2px(context, 32f)
    private val iconWidth = DensityUtil.dp2px(context, 32f)
    private var isRefreshing = false
    private var rotateAnimation: RotateAnimation? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_bl_header, this)
    }

    private fun startAnimation() {
        // Built once and reused on every refresh. It swings from -15 to 15 degrees about the
        // icon's centre at 500 ms per sweep and reverses direction on each of 100 repeats, so the
        // 101 sweeps last about 50.5 s.
        if (rotateAnimation == null) {
            rotateAnimation = RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f).apply {
                duration = 500
                repeatCount = 100
                repeatMode = Animation.REVERSE
                fillAfter = true
            }
        }
        rotateAnimation?.start()

        // A single instance is attached to all four icons, so they swing in step.
        iconOne.setAnimation(rotateAnimation)
        iconTwo.setAnimation(rotateAnimation)
        iconThree.setAnimation(rotateAnimation)
        iconFour.setAnimation(rotateAnimation)
    }

    private var lastPercent = 0f

    private fun setProgress(progress: Float) {
        var nowProgress = progress
        if (nowProgress > 1f) {
            nowProgress = 1f
        }
        // Maps progress 0..1 to a scale of 0.5..1. For example, progress 0.5 gives 0.75, so a 96
        // px icon becomes 72 px after toInt truncates.
        val pp = 0.5 + nowProgress / 2
        // 各view设置加长高渐变
        val one = iconOne.layoutParams
        one.width = (iconWidth * pp).toInt()
        one.height = (iconHeight * pp).toInt()
        // Reassigning the params triggers a new layout pass; changing the returned object alone
        // would not resize the view.
        iconOne.layoutParams = one
        val two = iconTwo.layoutParams
        two.width = (iconWidth * pp).toInt()
        two.height = (iconHeight * pp).toInt()
        iconTwo.layoutParams = two
        val three = iconThree.layoutParams
        three.width = (iconWidth * pp).toInt()
        three.height = (iconHeight * pp).toInt()
        iconThree.layoutParams = three
        val four = iconFour.layoutParams
        four.width = (iconWidth * pp).toInt()
        four.height = (iconHeight * pp).toInt()
        iconFour.layoutParams = four
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Clearing the flag lets onMoving resize the icons again. The returned 100 is the delay in
        // milliseconds before the header closes.
        isRefreshing = false
        rotateAnimation?.cancel()
        iconOne.clearAnimation()
        iconTwo.clearAnimation()
        iconThree.clearAnimation()
        iconFour.clearAnimation()
        return 100
    }


    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh ->
                Log.e("===", "pullDownToRefresh")

            RefreshState.ReleaseToRefresh ->
                Log.e("===", "ReleaseToRefresh")
            RefreshState.Refreshing -> {
                Log.e("===", "Refreshing")
                isRefreshing = true
                startAnimation()
            }
            else -> {

            }
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        Log.e("===", "onStartAnimator")
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Icon size stays fixed while refreshing, so the swing runs at whatever size the release
        // left.
        if (isRefreshing)
            return

        if (offset > height) {
            // Past full height the scale is already 1, so repeated moves skip another layout pass.
            if (lastPercent == 1f) {
                return
            }
            lastPercent = 1f
            setProgress(1f)
        } else {
            // For example, offset 30 with height 60 gives progress 0.5.
            lastPercent = offset / height.toFloat()
            setProgress(lastPercent)
        }
    }


    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun getView(): View {
        return this
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }


}
