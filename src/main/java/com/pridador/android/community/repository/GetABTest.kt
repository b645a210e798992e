/*
 * Fetches A/B test settings from the community service with no parameters.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.ABTestBean

suspend fun getABTest(): BaseResponse<ABTestBean> =
        CommunityRetrofitClient.service.getABTest()
