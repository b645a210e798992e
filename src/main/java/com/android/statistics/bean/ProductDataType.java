/*
 * Names where a product shown in analytics came from, as fixed string constants such as home,
 * search list or cart recommendations. The annotation is kept only in source, so it checks
 * constant use at compile time, and the values are ordinary String constants of the annotation
 * type.
 */
package com.android.statistics.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *Description: 商品对应的数据来源
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ProductDataType {
    /**
     * Fields declared in an annotation type are implicitly public static final, so each value is a
     * compile-time constant.
     */
    String home = "home";
    String appSubject = "appSubject";
    String staticSubject = "staticSubject";
    String cartCommend = "cartCommend";
    String productDetailsCommend = "productDetailsCommend";
    String orderOverCommend = "orderOverCommend";
    String combination = "combination";
    String fromProDetailActivity = "fromProDetailActivity";
    String fromCartActivity = "fromCartActivity";
    String productsDetails = "productsDetails";
    String live = "live";
    String giveawayProList = "giveawayProList";
    String getJoinsProList = "getJoinsProList";
    String couponProList = "couponProList";
    String myCollect = "myCollect";
    String fromGiftCode = "fromGiftCode";
    String hotSale = "hotSale";
    String searchList = "searchList";
    String searchUnfoundList = "searchUnfoundList";
    String orderDetails ="orderDetails";
    String categoryList="categoryList";
    String  contentDetail = "contentDetail";
}
