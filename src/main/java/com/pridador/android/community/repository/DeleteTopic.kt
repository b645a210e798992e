/*
 * Sends a topic deletion request through the community service.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse

suspend fun deleteTopic(topicSysNo: Int): BaseResponse<String> {
    // Clear keys that earlier calls left in the shared map.
    CommunityRepo.mUrlParams.clear()
    CommunityRepo.mUrlParams.put("topicSysNo", topicSysNo.toString())

    return CommunityRetrofitClient.service.deleteTopic(CommunityRepo.mUrlParams)
}
