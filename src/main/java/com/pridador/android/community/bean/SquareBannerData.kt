/*
 * Holds one square banner: its number, target link and image.
 */
package com.pridador.android.community.bean

/**
 * Every field has a default, so it can be built without arguments.
 */
data class SquareBannerData(var sysNo: Int = -1, var targetUrl: String = "", var image: String = "")
