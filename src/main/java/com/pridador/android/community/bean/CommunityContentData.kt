/*
 * Holds one community post: its text, author, counts, permission flags, tags, attached files and
 * the avatars of users who liked it.
 */
package com.pridador.android.community.bean

import java.util.ArrayList

/**
 * Only author, likeCount, like, followStatus, publishTimeText and the avatar list are var, so they
 * can be changed in place; tags, files and the avatar list may be null.
 */
data class CommunityContentData(

        val sysNo: Int,
        val status: Int,
        val content: String,
        var author: AuthorData? = null,
        val readCount: Int,
        var likeCount: Int,
        var like: Boolean = false,
        val canEdit: Boolean,
        val canDelete: Boolean,
        val canComment: Boolean,
        val tags: ArrayList<Tags>?,
        val files: ArrayList<CommunityFilesData>?,
        var followStatus: Int,//作者关注状态
        var publishTimeText: String,
        var topicLikeCustomerDtos: ArrayList<TopicLikedAvatars>?//点赞的人头像列表

)
