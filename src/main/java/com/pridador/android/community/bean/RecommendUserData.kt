package com.pridador.android.community.bean

/**二级页面--为你推荐 用户信息 */
data class RecommendUserData(
        //推荐理由
        val recommendReason: String,
        //关注状态（1:未关注 2:已关注 3:互相关注）
        var followStatus: Int,
        //用户id
        val userId: Int,
        //用户名字
        val nickName: String,
        //头像资源
        val avatar: String,
        //是否为营养师
        val vip: Boolean)
