package com.android.benlai.bean

/**
 * 个人中心入口活动推荐
 */
data class CenterActivityData(val isNewCustomer: Int,
                              val img: String?,
                              val link: String?,
                              val isNeedLogin: Boolean
)
