/*
 * Lets a horizontal drag stay with this list. A down event asks the parent not to intercept, and
 * each move event renews or releases that request depending on whether the step since the previous
 * event was mostly horizontal.
 */
package com.pridador.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

//横向滑动时禁止父布局拦截触摸事件
class DisallowInterceptRecyclerView @kotlin.jvm.JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attributeSet, defStyleAttr) {
    private var lastX: Float = 0.toFloat()
    private var lastY: Float = 0.toFloat()
    private val mTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun dispatchTouchEvent( e: MotionEvent?): Boolean {
        val x = e!!.x
        val y = e!!.y

        when (e!!.action) {
            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastX
                val deltaY = y - lastY
                // Compares only the step since the last event: moving from (100, 50) to (110, 53)
                // gives 10 against 3, so the parent stays blocked; a tie goes to the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }

        lastX = x
        lastY = y

        return super.dispatchTouchEvent(e)
    }
}
