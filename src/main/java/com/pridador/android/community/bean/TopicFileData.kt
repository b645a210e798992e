package com.pridador.android.community.bean

/**
 * Like TopicFileInfo plus sort; equality also compares sort.
 */
data class TopicFileData(
    val fileUrl: String,
    val fileType: Int,
    val sort: Int
) {
}
