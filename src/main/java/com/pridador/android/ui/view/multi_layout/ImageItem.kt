package com.pridador.android.ui.view.multi_layout

import android.graphics.Rect
import android.view.View

/**
 * One picture of a multi-picture layout: how many pictures the layout holds, this one's place,
 * its address, its view and the rectangle the layout gives it.
 */
data class ImageItem(
        val count: Int,
        val index: Int,
        val url: String,
        val view: View,
        val rect: Rect
) {
    /** The place of this picture in its layout, as click listeners report it. */
    val position: Int
        get() = index
}

/**
 * The "n pictures" badge over the first picture is placed like a picture of the layout.
 */
typealias CountBadge = ImageItem
