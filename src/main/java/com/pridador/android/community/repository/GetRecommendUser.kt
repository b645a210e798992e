/*
 * Takes no arguments and returns the community service's recommended-user list, wrapped in its
 * response type and unchanged.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.RecommendUserData
import java.util.ArrayList

internal suspend fun getRecommendUser(): BaseResponse<ArrayList<RecommendUserData>> =
    CommunityRetrofitClient.service.getRecommendUser()
