package com.pridador.android.community.bean

/**
 * Topic categories
 */
data class TopicCategoryBean(
    var sysNo: Int,
    var name: String
)
