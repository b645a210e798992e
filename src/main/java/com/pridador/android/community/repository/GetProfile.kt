/*
 * Returns the wrapped profile for one user id from the shared community service, unchanged.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.ProfileBean

internal suspend fun getProfile(userId: String): BaseResponse<ProfileBean> =
    CommunityRetrofitClient.service.getProfile(userId)
