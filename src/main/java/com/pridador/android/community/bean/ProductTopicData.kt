/*
 * Describes one topic: counts, content, media file, author, categories and linked product.
 */
package com.pridador.android.community.bean

import java.util.ArrayList

/**
 * likeCount, like, author, categorys, productInfo and the id fields are var and can change after
 * creation; like and featured default to false.
 */
data class ProductTopicData(
        val sysNo: Int,
        val readCount: Int,
        var likeCount: Int,
        var like:Boolean = false,
        val content: String,
        val url: String,
        val file: TopicFileData,
        val featured: Boolean = false,
        var productSysNo: String?,
        var author: TopicAuthorData? = null,
        var categorys: ArrayList<TopicCategoryBean>? ,
        var productInfo: ProductDetail2CollectionInfo? = null,
        var saleChannelSysNo: String, var proActivityId: String)
