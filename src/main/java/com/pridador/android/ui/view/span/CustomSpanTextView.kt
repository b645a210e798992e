/*
 * A text view that fires the first ClickableSpan under a finished touch, or the stored click
 * listener when no span is hit. setOnClickListener only keeps the listener for this path, and
 * onTouchEvent consumes every event.
 */
package com.pridador.android.ui.view.span

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class CustomSpanTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : AppCompatTextView(context, attributeSet, def) {
    private var clickListener: OnClickListener? = null

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val text = text
        if (action == MotionEvent.ACTION_UP) {
            // Span hit-testing runs only for SpannableString text; any other text type falls
            // through to the click listener.
            if (text is SpannableString) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Turns view coordinates into layout coordinates by removing the padding and
                // adding the scroll offset, then maps them to a line and a character offset.
                x -= totalPaddingLeft
                y -= totalPaddingTop
                x += scrollX
                y += scrollY
                val layout = layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val links = text.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    links[0].onClick(this)
                } else if (clickListener != null){
                    clickListener?.onClick(this)
                }
            } else if (clickListener != null){
                clickListener?.onClick(this)
            }
        }
        return true
    }
}
