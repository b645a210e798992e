/*
 * Fetches another page of replies under one comment by passing all three arguments straight to the
 * community service.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.SampleReplyBean

internal suspend fun getMoreReplies(
    commentSysNo: Int,
    lastSysNo: Int,
    pageSize: Int
): BaseResponse<SampleReplyBean> =
    CommunityRetrofitClient.service
        .getMoreReplies(commentSysNo, lastSysNo, pageSize)
