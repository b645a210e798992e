package com.sobot.chat.annotationx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会话类型：售后单列表；订单列表；客户中心；商品列表
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ChatType {
    int Return = 1;//售后单列表
    int Order = 0;//订单列表
    int Center = 2;//客户中心
    int Product = 3;//商品列表


    int RmaList = 288;//客户中心_售后单列表
    int RmaProductList = 281;//客户中心_最近购买商品列表
    int OrderList = 272;//客户中心_展开订单列表
    int NewProductList = 289;//客户中心_新品列表
}
