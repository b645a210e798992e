/*
 * Describes one answer: author, content, like state, deletability, and who was answered.
 */
package com.pridador.android.community.bean

/**
 * likeCount, isLike, author and isLocalData are mutable; isLocalData defaults to false.
 */
data class AnswerItemData(
    val sysno: Int,
    /*回答的用户信息*/
    var author: AuthorData? = null,
    /*回答内容*/
    val answerContent: String,
    /*是否能删除*/
    val canDel: Boolean,
    /*创建时间描述*/
    val createTimeDesc: String,
    /*点赞数量*/
    var likeCount: Int,
    /*是否点赞*/
    var isLike: Boolean,
    /*类型*/
    val commentType: Int,
    /*被回答的用户信息*/
    val answeredUser: AuthorData? = null,
    /*标识是否是本地数据*/
    var isLocalData: Boolean = false
)
