/*
 * Location record with area number, count and date; @Keep stops shrinkers renaming it.
 */
package com.android.pridador.utils

import androidx.annotation.Keep

@Keep
data class LocationData(
        val location: String?,
        val areaSysNo: Int,
        val count: Int,
        val date: String?)
