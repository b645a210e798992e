package com.pridador.android.ui.view.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable stretch of text that keeps the text's own look (no underline, no link colour) and
 * reports taps to the listener.
 */
class ClickSpan(private val listener: View.OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super.updateDrawState is not called, so no link colour or underline is applied.
        ds.isUnderlineText = false
    }
}
