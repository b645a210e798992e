/*
 * Integer codes for jump-target pages, 0 to 4; with source retention, uses of the annotation are
 * dropped at compile time.
 */
package com.sobot.chat.annotationx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跳转目标页面
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ActionTarget {

    int SoboteEvaluate = 0;//评价页面

    int RmaapplyList = 1;//售后申请页面

    int InvoiceCenter = 2;//发票中心页面

    int RmaProgressList = 3;//售后单列表

    int OrderList = 4;//订单列表
}
