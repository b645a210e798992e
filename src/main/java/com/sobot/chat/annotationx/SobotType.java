package com.sobot.chat.annotationx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SobotType {
    //订单
    String OrderDetail = "1";//订单详情
    String OrderDescription = "2";//订单描述
    String OrderCancel = "3";//订单取消
    String Logistics = "4";//物流信息（单个、轨迹）
    String Delivery = "5";//派送信息
    String OrderStatus = "6";//订单状态

    //售后
    String OrderReturnGoodsDetail = "7";//申请售后（售后单列表）
    String OrderReturnGoodsQuestion = "8";//申请售后（问题列表）
    String OrderReturnGoodsPushOrderDetail = "9";//申请售后（推送申请售后页面及信息）
    String ReturnGoodsPushReturnDetail = "10";//售后单详情（推送退换记录详情）
    String OrderReturnGoodsPushRmaPact = "11";//申请售后（申请理赔页面）

    //客户中心
    String GiftCard = "12";//礼品卡
    String Coupon = "13";//优惠券
    String GiftBook = "14";//赠书勋章
    String Invoice = "15";//发票信息
    String FreeShipping = "16";//免费配送

    String HotProduct = "17";//热门商品（我要买推荐的商品、）


    //商品
    String LogisticList = "19";//物流信息（列表）
    String main = "20";//跳转主页
    String toRMA = "21";//跳转申请售后
    String toManualWork = "22";//跳转人工
    String text = "23";//文本
    String newReturnOrder = "24";//跳转退货列表

    String Products = "25";//商品列表
    String ProductDetail = "26";//商品展开
}
