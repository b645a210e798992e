/*
 * Holds one community message; only relation and isShowMoreMessageBtn can change after
 * construction, and isShowMoreMessageBtn starts as false.
 */
package com.pridador.android.community.bean

data class  CommunityMessageData(
       val sysNo: Int,
       val content: String,
       val imageUrl: String,
       val msgType: Int,
       val sendTime: String,
       var relation: Int,  //关注状态
       val parameter: ParameterData,   //参数
       val communityUser: TopicAuthorData?, //用户
       val subtitle: String,
       var isShowMoreMessageBtn: Boolean = false
)
