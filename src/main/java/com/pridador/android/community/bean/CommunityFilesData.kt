/*
 * Describes one file attached to a post by URL, type code and sort value.
 */
package com.pridador.android.community.bean

data class CommunityFilesData(
        val fileUrl: String,//文件url
        val fileType: Int,
        val sort: Int
)
