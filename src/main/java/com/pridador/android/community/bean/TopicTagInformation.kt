package com.pridador.android.community.bean

/**
 * A topic tag as the tag page shows it: "#title" and its description.
 */
data class TopicTagInformation(
    var sysNo: Int = 0,
    var title: String? = null,
    var content: String? = null
)
