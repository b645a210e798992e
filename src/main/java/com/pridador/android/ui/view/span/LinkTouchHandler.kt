package com.pridador.android.ui.view.span

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method that remembers whether the last touch landed on a clickable span. A text view
 * that consumes touches only then (see TimeAutoLineBreakTextView) lets taps on plain text fall
 * through to its list item.
 */
class LinkTouchHandler : LinkMovementMethod() {
    private var linkHit = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // This maps the touch into text-layout coordinates by removing the padding and adding
            // the scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // Only the first span at this offset is used when several overlap.
            val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // The click fires on UP. DOWN only selects the span's text as press feedback.
                    links[0].onClick(widget)
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                }
                linkHit = true
                return true
            }
            Selection.removeSelection(buffer)
        }
        // MOVE, CANCEL and touches off a link clear the flag and return false, leaving the event
        // unconsumed.
        linkHit = false
        return false
    }

    /**
     * True when the touch just handled was on a link.
     */
    fun handleTouch(): Boolean = linkHit
}
