package com.pridador.android.homedelivery.model.bean

import androidx.annotation.Keep

/**
 * One product of a periodic purchase, as the periodic settlement reads it.
 */
@Keep
data class PeriodicProductBean(
    val productBasicSysNo: Int?,
    val productSysNo: Int?,
    val quantity: Int?,
    val saleChannelSysNo: Int?
)
