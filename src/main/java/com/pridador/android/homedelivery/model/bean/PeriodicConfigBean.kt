/*
 * Holds one delivery option from the loaded list: its label, contained items, tip and value, plus
 * a mutable check flag.
 */
package com.pridador.android.homedelivery.model.bean

import androidx.annotation.Keep

@Keep
data class PeriodicConfigBean(

    /** 配货方式 */
    val delivery: String?,
    /** 包含内容 */
    val optional: List<String>?,
    /** 提示文案 */
    val tips: String?,
    /** 实际值 */
    val value: String?,
    /** 选中 */
    var check: Boolean = false
)
