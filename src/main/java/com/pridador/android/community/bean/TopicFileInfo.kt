package com.pridador.android.community.bean

/**
 * Topic file information
 */
data class TopicFileInfo(
    val fileUrl: String,
    val fileType: Int
) {
}
