/*
 * Sends a reply deletion request through the community service.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse

suspend fun deleteReply(answerSysno: Int): BaseResponse<String> {
    // The parameter map is shared, so stale keys from earlier calls are cleared first.
    CommunityRepo.mUrlParams.clear()
    CommunityRepo.mUrlParams.put("answerSysno", answerSysno.toString())
    return CommunityRetrofitClient.service.deleteReply(CommunityRepo.mUrlParams)
}
