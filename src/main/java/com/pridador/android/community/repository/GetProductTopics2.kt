/*
 * Loads topics tied to a product and a category through the service's getProductTopics call,
 * passing every argument through unchanged.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.ProductTopicBean

/**
 * Neither the paging values nor lastSysNo is checked here.
 */
internal suspend fun getProductTopics2(
    productSysNo: String,
    categorySysNo: String,
    pageIndex: Int,
    pageSize: Int,
    lastSysNo: Int
): BaseResponse<ProductTopicBean> =
    CommunityRetrofitClient.service.getProductTopics(
        productSysNo, categorySysNo,
        pageIndex, pageSize, lastSysNo
    )
