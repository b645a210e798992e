/*
 * Fetches recommended product data for the given sysNo directly from the community service.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.RecommendProductData

import java.util.ArrayList

suspend fun getCommunityProducts(sysNo: Int): BaseResponse<ArrayList<RecommendProductData>> {
    return CommunityRetrofitClient.service.getCommunityProducts(sysNo)
}
