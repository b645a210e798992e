/*
 * This has the same signature and body as getProductTopics2, so both reach getProductTopics with
 * the arguments in the same order.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.ProductTopicBean

/**
 * The product and category numbers are Strings, while the paging values are Ints.
 */
internal suspend fun getProductTopics4(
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
