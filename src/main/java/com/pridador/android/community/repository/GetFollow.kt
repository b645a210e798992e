/*
 * Fetches one page of TopicFollowBean entries for userId and passes the paging arguments unchanged
 * to the community service.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.TopicFollowBean

import java.util.ArrayList

suspend fun getFollow(userId: String, pageIndex: Int, pageSize: Int): BaseResponse<ArrayList<TopicFollowBean>>
        = CommunityRetrofitClient.service.getFollow(userId, pageIndex, pageSize)
