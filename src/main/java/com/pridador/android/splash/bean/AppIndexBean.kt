/*
 * Serializable launch-ad record read by fastjson; endTime is parsed with the given date pattern,
 * and linkType picks which link fields AdvertFragment uses.
 */
package com.pridador.android.splash.bean

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import java.util.Date

class AppIndexBean : Serializable {

    var sysNo: Int = 0

    var startTime: String? = null

    /**
     * AdvertFragment shows the ad only while now is before this; null means it is never shown.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    var endTime: Date? = null    // 结束时间

    var img: String? = null    // 广告图片

    var linkType: Int = 0    // 跳转类型，1.跳转产品页

    var linkValue: String? = null    // 跳转的值

    var saleChannelSysNo: String? = null    // 跳转的渠道(linkType=1产品页时使用)

    var productBasicSysNo: String? = null    // 产品编号(linkType=1时使用)

    var activityNo: String? = null    // 活动编号(linkType=1时使用)

    var shareTitle: String? = null    // 分享标题
}
