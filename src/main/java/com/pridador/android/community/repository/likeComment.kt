/*
 * Likes one comment by sending its number through CommunityRepo's shared parameter map.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse

internal suspend fun likeComment(commentSysno: Int): BaseResponse<String> {
    // Clearing first keeps keys left by earlier calls out of this request.
    CommunityRepo.mUrlParams.clear()
    CommunityRepo.mUrlParams["commentSysno"] = commentSysno.toString()
    return CommunityRetrofitClient.service.likeComment(CommunityRepo.mUrlParams)
}
