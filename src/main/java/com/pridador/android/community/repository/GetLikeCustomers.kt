/*
 * Fetches CommunityLikeBean data for topicSysNo and lastSysNo from the community service.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.CommunityLikeBean

suspend fun getLikeCustomers(topicSysNo: Int, lastSysNo: Int)
        : BaseResponse<CommunityLikeBean> {
    // The third argument is always 10, so callers cannot change it.
    return CommunityRetrofitClient.service.getLikeCustomers(topicSysNo, lastSysNo, 10)
}
