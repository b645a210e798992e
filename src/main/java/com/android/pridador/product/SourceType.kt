package com.android.pridador.product

/**
 * The numbers are not contiguous: 25, 27, 28 and 32 to 40 have no entry, so a value cannot be used
 * as an index into values().
 */
enum class SourceType(val value: Int) {
    OLD_HOME(1),               //旧版首页

    NEW_HOME_PL(2),           //  新版首页pl

    NEW_HOME_SP(3),           //  新版首页sp

    SUBJECT_H5(4),           //  h5专题

    SUBJECT_APP(5),           //  app专题

    CATEGORY(6),            //  分类

    CART(7),               //  购物车

    CART_PROMOTION(8),       //  凑单专区

    CART_RECOMMEND(9),      //  推荐

    CART_CD(10),              //  出单满赠

    PRODUCT(11),              //  商品详情

    PRODUCT_RECOMMEND(12),    //  商品推荐

    PRODUCT_SPECIAL(13),      //  套餐（套餐组）

    PRODUCT_PROMOTION(14),     //  基础详情-促销

    SEARCH(15),               //  搜索

    COMMUNITY(16),            //  社区

    EXCHANGE(17),             //  以旧换新

    COLLECTION(18),            //  收藏

    HOME_DELIVERY(19),        //  送到我家

    COUPON(20),                //优惠券

    CODE(21),                  //扫码

    LIVE(22),                     //直播

    PAY(23),                       //支付

    ORDER(24),                //订单

    /**
     * Jumps from 24 to 26, so 25 has no entry.
     */
    PUSH(26),                 //推送

    RUSH(29),                    //闪购

    NEW_HOME_XR(30),              //新人享购

    ORDER_RECOMMEND(31),        // 订单智能推荐商品

    /**
     * Jumps from 31 to 41, so 32 to 40 have no entry.
     */
    ACTIVITY(41),             // 活动

    BUYER(42)                  //BUYER
}
