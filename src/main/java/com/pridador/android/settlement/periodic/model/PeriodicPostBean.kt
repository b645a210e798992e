package com.pridador.android.settlement.periodic.model

import androidx.annotation.Keep

/**
 * 周期定购
 */
@Keep
data class PeriodicPostBean(
    var addressSysNo: Int?,
    var activityId: Int?,
    //		操作类型（必传参数,28代表周期定购）
    val orderType: Int = 28,
    // 必传参数，（周期定购的开始时间）
    val deliveryStartTime: String?,
    val periodicConfigValue: Int?,
    val product: List<PeriodicProductPostBean>?
)
