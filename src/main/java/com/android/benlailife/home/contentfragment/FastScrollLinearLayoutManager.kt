/*
 * Provides a LinearLayoutManager whose smooth scrolls use a custom scroller. The scroller times a
 * scroll by its distance, but any distance over 2000 pixels is timed as 2000, so long jumps take
 * no longer than a 2000-pixel scroll. It also logs the computed speed and duration.
 */
package com.android.benlailife.home.contentfragment

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.android.benlai.tool.LogUtils

class FastScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Each call creates a new scroller that takes its context from the RecyclerView.
        val linearSmoothScroller =
            FastScrollSmoothScroller(recyclerView?.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    class FastScrollSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            val mSpeed: Float = super.calculateSpeedPerPixel(displayMetrics)
            LogUtils.d("_________________________calculateSpeedPerPixel_" + mSpeed + "_____" + displayMetrics+"}")
            return mSpeed
        }

        override fun calculateTimeForScrolling(dx: Int): Int {

            // Example: a 5000-pixel distance is timed as 2000 pixels, while 1500 pixels is timed
            // unchanged.
            val dx:Int = when (dx) {
                in 2001..Int.MAX_VALUE -> 2000
                else -> dx
            }
            // 返回滑动 dx 个pixel需要多少毫秒
            val time: Int = super.calculateTimeForScrolling(dx)
            LogUtils.d("_________________________calculateTimeForScrolling_" + time + "_____" + dx)
            return time
        }
    }
}
