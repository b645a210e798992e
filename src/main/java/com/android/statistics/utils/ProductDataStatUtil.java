/*
 * Sends a ready-made product-list click Bundle as the productlist/clickProduct event, with no
 * context and an empty page name.
 */
package com.android.statistics.utils;

import android.os.Bundle;

import com.android.statistics.StatServiceManage;

//商品列表数据埋点统计统1收口工具类
public class ProductDataStatUtil {

    public static void clickProduct(Bundle bundle){
        StatServiceManage.setEventMessageInfo(null,"event", "productlist", "clickProduct", "",bundle);
    }
}
