/*
 * Immutable product entry held in RmaDetailData's rmaProducts list.
 */
package com.pridador.android.order.model.bean

data class RmaProduct(
    val image: String,
    val productName: String,
    val productSysNo: Int,
    val rmaQty: Int
)
