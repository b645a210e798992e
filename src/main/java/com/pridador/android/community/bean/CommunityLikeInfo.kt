/*
 * Describes one user who liked content; only followType is var, so only it can change after
 * creation.
 */
package com.pridador.android.community.bean

data class CommunityLikeInfo(

        val likeTime: String,
        var followType: Int, //	关注类型
        val userId: Int,
        val nickName: String,
        val avatar: String,
        val vip: Boolean

)
