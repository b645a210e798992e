/*
 * Holds a titled topic list with its count, target URL and category tags.
 */
package com.pridador.android.community.bean

import com.android.benlai.bean.Basebean

import java.util.ArrayList

/**
 * topic and categoryTags may be null and must be checked before iterating.
 */
data class ProductTopicBean(
    val title: String,
    val targetUrl: String,
    val topic: ArrayList<ProductTopicData>?,
    val count: Int,
    val categoryTags: ArrayList<TopicCategoryBean>?
) : Basebean()
