/*
 * Sends a like or unlike request for a topic, passing its number through the repository's shared
 * parameter map.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse

/**
 *  点赞取消点赞
 *
 */
suspend fun CommunityRepo.likeTopic(sysNo: Int): BaseResponse<String> {
    // Clearing first keeps keys left by an earlier repository call out of this request.
    mUrlParams.clear()
    mUrlParams["sysNo"] = sysNo.toString()
    return CommunityRetrofitClient.service.likeTopic(mUrlParams)
}
