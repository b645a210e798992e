/*
 * Describes one comment on a topic, optionally carrying its nested AnswerData replies.
 */
package com.pridador.android.community.bean

/**
 * likeCount, isLike, author and showOriginalTopic are mutable; isLike and showOriginalTopic
 * default to false.
 */
data class CommentItemData(
    val topicSysNo: Int,
    /*评论的Id*/
    val commentSysNo: Int,
    /*创建时间*/
    val createTimeDesc: String,
    /*用户信息*/
    var author: AuthorData? = null,
    /*评论内容*/
    val commentContent: String,
    /*点赞数量*/
    var likeCount: Int,
    /*是否点赞*/
    var isLike: Boolean = false,
    /*是否能删除*/
    val canDel: Boolean,
    val answer: AnswerData?,
    /*是否显示原贴文字*/
    var showOriginalTopic: Boolean = false
)
