/*
 * Requests one page of purchased goods and presents it as a list whose entries may be null.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.BProductModel
import java.util.ArrayList

/**
 * The cast is unchecked, because generic types are erased at runtime, so the element types inside
 * the response are not verified here.
 */
internal suspend fun getPurchasedGoods(
    pageIndex: Int,
    pageSize: Int
): BaseResponse<ArrayList<BProductModel?>> =
    @Suppress("UNCHECKED_CAST")
    (CommunityRetrofitClient.service.getPurchasedGoods(pageIndex, pageSize) as BaseResponse<ArrayList<BProductModel?>>)
