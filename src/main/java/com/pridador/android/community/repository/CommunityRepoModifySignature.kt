/*
 * Sends new signature text to the service through the shared parameter map, which is cleared
 * first.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse

/**
 * 修改签名
 */
suspend fun CommunityRepo.modifySignature(about: String): BaseResponse<String> {
    mUrlParams.clear()
    mUrlParams["about"] = about
    return CommunityRetrofitClient.service.modifySignature(mUrlParams)
}
