package com.pridador.android.community.model

import com.android.pridador.request.m
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun loadCommunityProducts(sysNo: Int, model: CommunityContentViewModel) {
    val response = CommunityRepo.getCommunityProducts(sysNo)
    val successResult = m.b(response) { responseInfo ->
        model.productList.clear()
        model.productList.addAll(responseInfo.recommendProduct)
        model.hotProductList.clear()
        model.hotProductList.addAll(responseInfo.hotProduct)
    }

    // On failure, the lists keep their previous contents and only the error message is posted.
    m.a(successResult) {
        model.productsError.postValue(it.msg)
    }
}
