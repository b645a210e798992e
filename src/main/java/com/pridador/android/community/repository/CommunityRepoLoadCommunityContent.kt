/*
 * Loads the detail data for one topic by its number and returns the service response unchanged.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.CommunityContentData

/**
 *  话题详情
 *
 */
suspend fun CommunityRepo.loadCommunityContent(sysNo: Int): BaseResponse<CommunityContentData> {
    // mUrlParams is not touched, so other repository calls are unaffected.
    return CommunityRetrofitClient.service.loadCommunityContent(sysNo)
}
