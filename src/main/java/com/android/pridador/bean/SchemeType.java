package com.android.pridador.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * App Scheme
 */

@Retention(RetentionPolicy.SOURCE)
public @interface SchemeType {
    String WEB = "web";//链接,跳转H5页面

    String PRODUCT = "product";//商品详情,带动画来源页详情
    String HOTSALE = "hotsale";//常购清单详情,带动画来源页详情
    String SODEXO = "link";//Sodexo支付,带动画来源页详情
    String SOCIAL = "social";//百川分享,带动画来源页详情


    String APPSUBJECT = "appsubject";//专题原生页,单页面跳转动画
    String RUSHBUY = "rushbuy";//限时抢购,单页面跳转动画
    String OFFSALE = "offsale";//特价专区,单页面跳转动画
    String PRODUCTLIST = "productlist";//产品列表
    String ORDERLIST = "orderlist";//订单列表
    /**
     * Mixed case value "orderDetail"; comparisons must match case exactly.
     */
    String ORDERDETAIL = "orderDetail";//订单详情

    String WEBVIEW = "webview";
    /**
     * Mixed case value "bottomSelect"; comparisons must match case exactly.
     */
    String BOTTOMSELECT = "bottomSelect";//down select , 首页切换到分类或者个人中心
}
