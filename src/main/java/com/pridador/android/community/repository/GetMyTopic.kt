/*
 * Suspends while the community service loads a user's topics, and returns the wrapped list as
 * received.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.TopicDetailBean

/**
 * pageSize comes before pageIndex in this signature and is passed on in that same order.
 */
internal suspend fun getMyTopic(
    userId: String,
    type: Int,
    pageSize: Int,
    pageIndex: Int,
    lastSysNo: Int
): BaseResponse<List<TopicDetailBean>> =
    CommunityRetrofitClient.service
        .getMyTopic(userId, type, pageSize, pageIndex, lastSysNo)
