/*
 * Posts a reply to a comment through the shared parameter map and returns an OnlySysNoBean
 * response.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.OnlySysNoBean

/**
 *  发送回复
 *
 */
suspend fun CommunityRepo.sendReply(
    commentSysNo: Int,
    answerContent: String
): BaseResponse<OnlySysNoBean> {
    // The map is cleared, then filled, then passed on; done in another order, the request could
    // carry stale keys or lack these two.
    mUrlParams.clear()
    mUrlParams["commentSysNo"] = commentSysNo.toString()
    mUrlParams["answerContent"] = answerContent
    return CommunityRetrofitClient.service.sendReply(mUrlParams)
}
