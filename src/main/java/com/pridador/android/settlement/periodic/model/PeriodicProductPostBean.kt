/*
 * Holds one product line of a periodic order: identifiers, quantity and sale channel.
 */
package com.pridador.android.settlement.periodic.model

import androidx.annotation.Keep

@Keep
data class PeriodicProductPostBean(
        //商品信息
        var productBasicSysNo: Int?,
        val productSysNo: Int?,
        val quantity: Int?,
        var saleChannelSysNo: Int?
)
