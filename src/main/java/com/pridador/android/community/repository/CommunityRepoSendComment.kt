/*
 * Posts a comment on a topic by filling the shared parameter map with the topic number and text,
 * and returns an OnlySysNoBean response.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.OnlySysNoBean

/**
 *  发送评论
 *
 */
suspend fun CommunityRepo.sendComment(
    topicSysNo: Int,
    commentContent: String
): BaseResponse<OnlySysNoBean> {
    // Clearing first keeps keys set by other calls, such as about or sysNo, out of this request.
    mUrlParams.clear()
    mUrlParams["topicSysNo"] = topicSysNo.toString()
    mUrlParams["commentContent"] = commentContent
    return CommunityRetrofitClient.service.sendComment(mUrlParams)
}
