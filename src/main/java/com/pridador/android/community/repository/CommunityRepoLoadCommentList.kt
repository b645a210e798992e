/*
 * Fetches one page of a topic's comments and returns the service response unchanged.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.CommentItemData

/**
 *  评论列表
 *
 */
suspend fun CommunityRepo.loadCommentList(
    topicSysNo: Int,
    pageSize: Int,
    lastSysNo: Int
): BaseResponse<ArrayList<CommentItemData>> {
    // Arguments go straight to the service call, so the shared parameter map is neither read nor
    // changed here.
    return CommunityRetrofitClient.service.loadCommentList(topicSysNo, pageSize, lastSysNo)
}
