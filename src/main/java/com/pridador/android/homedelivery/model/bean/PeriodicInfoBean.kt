/*
 * Holds the order data for periodic delivery: address, activity, start time, the chosen option
 * value as an Int, and products; orderType defaults to 28.
 */
package com.pridador.android.homedelivery.model.bean

import androidx.annotation.Keep

@Keep
data class PeriodicInfoBean(

    /** 地址编号 */
    var addressSysNo: Int?,

    /** 活动编号 */
    var activityId: Int?,

    /** 订单类型（默认值：28） */
    val orderType: Int = 28,

    /** 定送开始时间 */
    val deliveryStartTime: String?,

    /** 配货方式实际值 */
    val periodicConfigValue: Int?,

    /** 商品列表 */
    val product: List<PeriodicProductBean>?
)
