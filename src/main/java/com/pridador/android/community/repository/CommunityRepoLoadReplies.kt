/*
 * Fetches one page of replies under a comment, sized by pageSize and positioned by lastSysNo.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.AnswerItemData

/**
 *  回复列表
 *
 */
suspend fun CommunityRepo.loadReplies(
    commentSysNo: Int, pageSize: Int, lastSysNo: Int
): BaseResponse<java.util.ArrayList<AnswerItemData>> {
    // Arguments go straight to the service call, and the shared parameter map is not used.
    return CommunityRetrofitClient.service.loadReplies(commentSysNo, pageSize, lastSysNo)
}
