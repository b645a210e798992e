/*
 * Sends a follow request for a user through the community service.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.FollowResult

 //关注
suspend fun followFriend(userId: String?): BaseResponse<FollowResult> {
    CommunityRepo.mUrlParams.clear()
    // A null userId sends the request with no userId parameter, because the map was just cleared.
    userId?.let { CommunityRepo.mUrlParams.put("userId", it) }

    return CommunityRetrofitClient.service.followFriend(CommunityRepo.mUrlParams)
}
