/*
 * An address area with a name and system number for each level, from province down to street.
 * @Keep stops code shrinking from removing or renaming it.
 */
package com.android.benlai.bean

import androidx.annotation.Keep

@Keep
data class Area(
        val cityName: String,
        val citySysNo: Int,
        val districtName: String,
        val districtSysNo: Int,
        val provinceName: String,
        val provinceSysNo: Int,
        val streetName: String,
        val streetSysNo: Int
)
