/*
 * Enumerates page types; nameLowerCase lowercases a constant's name with Locale.ROOT, so
 * APPSubject gives "appsubject" whatever the device locale.
 */
package com.pridador.sensors

import java.util.Locale

/**
 * Description    :页面类型
 */
enum class DataType {
    Home,
    Sort,
    List,
    Product,
    More,
    Subject,
    Search,
    Hot,
    History,
    Advert,
    Url,
    APPSubject,
    MSubject,
    orderDetails,
    productDetail,
    oldPullNew,
    community,
    staticSubject,
    hot_recommend,
    live,
    page;

    fun nameLowerCase(): String {
        return name.lowercase(Locale.ROOT)
    }
}
