package com.pridador.android.community.bean

/**
 * @Desc: 好友圈的动态与评价
 */
data class FriendsMomentData(
    val sysNo: Int,
    val content: String,
    val readCount: Int,
    var likeCount: Int,
    val commentCount: Int,
    var like: Boolean,
    val featured: Boolean,
    var files: ArrayList<TopicFileInfo>? = null,
    val author: AuthorData? = null,
    val publishTimeText: String,
    val tags: ArrayList<Tags>? = null,
    val products: ArrayList<RecommendProductData>? = null,//好友点评的商品
    val comments: ArrayList<FriendsMomentCommentData>? = null,
    var abTestType: Int = -1
)
