/*
 * Holds one topic's author, text, counts, link and optional file; only author, likeCount, like and
 * featured can change after construction.
 */
package com.pridador.android.community.bean

data class TopicData(
    var author: TopicAuthorData? = null,
    val nickname: String,
    val avatar: String,
    val sysNo: Int,
    val content: String,
    val readCount: Int,
    var likeCount: Int,
    val url: String,
    var like: Boolean = false,//是否点赞
    var featured: Boolean = false,
    val file: TopicFileInfo? = null
){
}
