package com.sobot.chat.annotationx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 业务类型（页面类型）
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ViewType {

    String ORDER_DETAIL = "31";//订单详情

    String ORDER_MULTI_ROUND = "32";//多轮订单

    String ORDER_ALL = "33";//订单全部

    String ORDER_RETURN_DETAIL = "34";//售后单详情

    String ORDER_RETURN_ALL = "35";// 申请售后(售后主页 理赔列表 物流轨迹 问题列表)

    String BL_RICH_TEXT = "36";// 富文本

    String ORDER_RETURN_LIST = "37";// 售后单列表


    String ORDER_LIST = "38";// 订单列表

    String PRODUCT_LIST = "39";// 展开商品列表

    String COUPON_LIST = "40";// 优惠券列表

    String LOGISTIC_LIST = "41";// 物流列表

    String MAIN = "42";//跳转主页

    String MANUAL = "43";//跳转人工

    String TEXT = "44";//文本内容

    String NEW_ORDER_RETURN = "45";//跳转退货列表

    String NEW_PRODUCT_LIST = "46";// 展开新品列表

    String NEW_PRODUCT = "47";// 展开新品商品

    /**
     * Must match the String code of the same name above.
     */
    int MSG_BL_ORDER_DETAIL_TYPE = 31; // 订单详情

    int MSG_BL_ORDER_MULTI_ROUND_TYPE = 32; // 多轮订单

    int MSG_BL_ORDER_ALL_TYPE = 33; // 订单所有

    int MSG_BL_ORDER_RETURN_DETAIL_TYPE = 34; // 售后单详情

    int MSG_BL_ORDER_RETURN_ALL_TYPE = 35; // 申请售后（售后主页 理赔列表 物流轨迹 问题列表)

    int MSG_BL_RICH_TEXT_TYPE = 36; // 富文本

    int MSG_BL_ORDER_RETURN_LIST_TYPE = 37; // 售后单列表

    int MSG_BL_ORDER_LIST_TYPE = 38; // 订单列表

    int MSG_BL_PRODUCT_LIST_TYPE = 39; // 商品列表

    int MSG_BL_COUPON_LIST_TYPE = 40; // 优惠券列表

    int MSG_BL_LOGISTIC_LIST_TYPE = 41; // 物流列表

    int MSG_BL_MAIN_TYPE = 42; // 主页

    int MSG_BL_MANUAL_TYPE = 43; // 人工

    int MSG_BL_TEXT_TYPE = 44; // 文本

    int MSG_BL_NEW_ORDER_RETURN_TYPE = 45; // 退货列表

    int MSG_BL_NEW_PRODUCT_LIST_TYPE = 46; // 新品列表

    int MSG_BL_NEW_PRODUCT_TYPE = 47; // 新品
}
