package com.pridador.android.ui.utils

import android.net.Uri

/**
 * Display sizes of feed pictures, worked out from the picture's own size carried in its address
 * ("…_750x1000.jpg", or query parameters w/h or width/height). Sizes are on a 345-wide design row,
 * which callers scale to the real row width. A picture whose size is unknown is treated as square.
 */
object ImageSizeUtils {
    private const val ROW = 345
    private const val SINGLE_MAX = 230
    private const val VIDEO_MAX = 345
    private const val MIN_SIDE = 115

    /**
     * Each side has 2 to 5 digits, after _ or -, split by x, X or *. For example "_750x1000" gives
     * 750 and 1000.
     */
    private val SIZE_IN_NAME = Regex("[_-](\\d{2,5})[xX*](\\d{2,5})")

    /**
     * Width and height in pixels from the address, or null when it carries none.
     */
    @JvmStatic
    fun parseSize(url: String?): IntArray? {
        if (url.isNullOrEmpty()) return null
        try {
            val uri = Uri.parse(url)
            val w = uri.getQueryParameter("w") ?: uri.getQueryParameter("width")
            val h = uri.getQueryParameter("h") ?: uri.getQueryParameter("height")
            // Query sizes win over the name, but only when both are present. A non-numeric value
            // throws, and the catch falls through to the name.
            if (w != null && h != null) {
                val wi = w.toInt()
                val hi = h.toInt()
                if (wi > 0 && hi > 0) return intArrayOf(wi, hi)
            }
        } catch (e: Exception) {
            // not a usable query; try the file name
        }
        // The last match wins, so a size in the file name overrides one earlier in the path.
        val match = SIZE_IN_NAME.findAll(url).lastOrNull() ?: return null
        val wi = match.groupValues[1].toInt()
        val hi = match.groupValues[2].toInt()
        return if (wi > 0 && hi > 0) intArrayOf(wi, hi) else null
    }

    /**
     * Width over height; 1 when the size is unknown.
     */
    @JvmStatic
    fun getRatio(url: String?): Float {
        val size = parseSize(url) ?: return 1f
        // parseSize only returns sizes above 0, so this never divides by zero.
        return size[0].toFloat() / size[1]
    }

    /**
     * Size of a picture on the 345 row: a lone picture keeps its shape with its longer side at
     * most 230 (345 for a video) and its shorter side at least 115; a picture in a grid is a
     * square cell, a third of the row less the gaps.
     */
    @JvmStatic
    fun calculateImageSize(url: String?, inGrid: Boolean): IntArray {
        if (inGrid) {
            // (345 - 2 × 5) / 3 = 111, with two 5-wide gaps between the three cells.
            val cell = (ROW - 2 * 5) / 3
            return intArrayOf(cell, cell)
        }
        return fit(url, SINGLE_MAX)
    }

    @JvmStatic
    fun calculateSingleImageSize(url: String?): IntArray = calculateImageSize(url, false)

    internal fun fit(url: String?, max: Int): IntArray {
        // An unknown size gives a square of max by max.
        val size = parseSize(url) ?: return intArrayOf(max, max)
        val w = size[0].toFloat()
        val h = size[1].toFloat()
        return if (w >= h) {
            // Example at max 230: 1000×750 gives 230×172, and 3000×500 gives 230×38, which is
            // raised to 115.
            intArrayOf(max, maxOf(MIN_SIDE, (max * h / w).toInt()))
        } else {
            intArrayOf(maxOf(MIN_SIDE, (max * w / h).toInt()), max)
        }
    }

    internal fun videoMax(): Int = VIDEO_MAX
}

/**
 * Size on the 345 row of the picture at this address; a video cover may use the whole row.
 */
fun String.getImageSize(isVideo: Boolean): IntArray =
        if (isVideo) ImageSizeUtils.fit(this, ImageSizeUtils.videoMax()) else ImageSizeUtils.calculateSingleImageSize(this)
