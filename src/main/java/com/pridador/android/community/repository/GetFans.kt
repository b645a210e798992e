package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.TopicFollowBean

import java.util.ArrayList

 //获取粉丝列表
suspend fun getFans(userId: String, pageIndex: Int, pageSize: Int): BaseResponse<ArrayList<TopicFollowBean>>
        = CommunityRetrofitClient.service.getFans(userId, pageIndex, pageSize)
