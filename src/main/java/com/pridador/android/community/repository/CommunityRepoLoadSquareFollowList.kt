/*
 * Fetches one page of the square's follow feed, returned as a list inside the service response.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.FriendsMomentData

/**
 *  广场界面朋友圈
 *
 */
suspend fun CommunityRepo.loadSquareFollowList(
    lastSysNo: Int,
    pageSize: Int
): BaseResponse<java.util.ArrayList<FriendsMomentData>> {
    // The order here is lastSysNo then pageSize, the reverse of the comment and reply loaders.
    return CommunityRetrofitClient.service.loadSquareFollowList(lastSysNo, pageSize)
}
