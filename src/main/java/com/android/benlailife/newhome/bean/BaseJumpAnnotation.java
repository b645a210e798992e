/*
 * Set of int codes for jump targets, checked by Android lint through @IntDef. SOURCE retention
 * keeps the annotation out of compiled classes, so nothing checks values at run time and any int
 * can still arrive from data. The codes are not consecutive (4 is followed by 6, and 7 by 14), so
 * they cannot serve as array indexes.
 */
package com.android.benlailife.newhome.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        BaseJumpAnnotation.StaticSpecialPage,
        BaseJumpAnnotation.AppNativeSpecialPage,
        BaseJumpAnnotation.ProductDetailPage,
        BaseJumpAnnotation.CategoryPage,
        BaseJumpAnnotation.Url,
        BaseJumpAnnotation.LiveRoom,
        BaseJumpAnnotation.NoticeList,
        BaseJumpAnnotation.RushBuy
})
@Retention(RetentionPolicy.SOURCE)
public @interface BaseJumpAnnotation {
    //静态专题
    int StaticSpecialPage = 1;
    //app原生专题
    int AppNativeSpecialPage = 2;
    //商品详情
    int ProductDetailPage = 3;
    //分类页
    int CategoryPage = 4;
    //h5
    int Url = 6;
    //直播间
    int LiveRoom = 7;
    //公告列表
    int NoticeList = 14;
    //限时抢购
    int RushBuy = 17;
}
