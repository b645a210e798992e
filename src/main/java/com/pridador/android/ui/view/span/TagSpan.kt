/*
 * Replaces a run of text with a pill. getSize reserves padding, icon width, a gap and the text
 * width. draw paints the rounded background over the full line height, the icon centred vertically
 * and then the text on the baseline.
 */
package com.pridador.android.ui.view.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text as a rounded tag: a background of bgColor, the icon (with its bounds
 * already set) before the text, the text in textColor.
 */
class TagSpan(private val bgColor: Int, private val textColor: Int, private val icon: Drawable) : ReplacementSpan() {
    private val padding = 8f
    private val gap = 4f

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Example: an icon 24 wide and text measuring 50 give 8*2 + 24 + 4 + 50 = 94 px.
        return (padding * 2 + icon.bounds.width() + gap + paint.measureText(text, start, end)).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // The paint is shared with the rest of the line, so its colour is put back at the end.
        val oldColor = paint.color
        val width = getSize(paint, text, start, end, null)
        val rect = RectF(x, top.toFloat(), x + width, bottom.toFloat())
        paint.color = bgColor
        // Half the line height as the radius makes both ends fully round.
        val radius = (bottom - top) / 2f
        canvas.drawRoundRect(rect, radius, radius, paint)

        val iconTop = top + (bottom - top - icon.bounds.height()) / 2
        canvas.save()
        // Translating moves the icon's own bounds, so those bounds must start at 0,0 for the icon
        // to land just after the padding.
        canvas.translate(x + padding, iconTop.toFloat())
        icon.draw(canvas)
        canvas.restore()

        paint.color = textColor
        canvas.drawText(text, start, end, x + padding + icon.bounds.width() + gap, y.toFloat(), paint)
        paint.color = oldColor
    }
}
