/*
 * Groups four optional, mutable string ids, each null until assigned.
 */
package com.android.pridador.bean

data class ProductDetailPostType(
    var baseSysNo: String? = null,
    var channelSysNo: String? = null,
    var saleChannelSysNo: String? = null,
    var activityNo: String? = null
)
