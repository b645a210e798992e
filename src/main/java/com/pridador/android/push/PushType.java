package com.pridador.android.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Type说明
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PushType {

    /**
     * 商品详情
     */
    String ProductDetail = "1006";
    /**
     * 品类商品列表
     */
    String ProductList = "1001";
    /**
     * 定制商城
     */
    String Customized = "1007";
    /**
     * 点赞排行榜
     */
    String HotProduct = "1004";
    /**
     * 促销商品列表
     */
    String SaleProduct = "1005";
    /**
     * 新品商品列表
     */
    String NewProduct = "1002";
    /**
     * 专题商品列表
     */
    String Subject = "1003";
    /**
     * 优惠券列表
     */
    String CouponList = "1008";
    /**
     * 物流跟踪
     */
    String LogisticsInfo = "1012";
    /**
     * 订单详情
     */
    String OrderDetail = "1011";
    /**
     * DO商品详情
     */
    String DoDetail = "1014";
    /**
     * 我的积分
     */
    String UserScore = "1018";
    /**
     * 商品评论(填写评价)
     */
    String OrderComment = "1019";
    /**
     * 收银台
     */
    String CashierDesk = "1013";
    /**
     * 我的优惠券
     */
    String Coupons = "1017";
    /**
     * 首页
     */
    String Home = "1015";
    /**
     * 我的收藏
     */
    String MyCollecting = "1016";

    /**
     * 直播页面
     */
    String LivePage = "1035";
}
