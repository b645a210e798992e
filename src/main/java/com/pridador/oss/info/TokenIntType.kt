package com.pridador.oss.info

import androidx.annotation.Keep

/**
 * token 类型
 */
@Keep
enum class TokenIntType(val value: Int) {
    /**
     * Codes are not in declaration order, so match on value rather than ordinal.
     */
    NONE(0),
    USER_AVATAR_IMAGE(3),        //用户头像
    RMA_IMAGE(5),
    RMA_VIDEO(6),
    FEEDBACK_IMAGE(7),              //意见反馈图片
    FEEDBACK_LOG(8),                //意见反馈日志
    PRODUCT_REVIEW_IMAGE(4),        //产品评论图片
    PRODUCT_REVIEW_VIDEO(20),         //产品评论视屏
    SIGN_RECEIPT(9),                //签收单普通
    SIGN_RECEIPT_SECRET(10)         //签收单隐私
}
