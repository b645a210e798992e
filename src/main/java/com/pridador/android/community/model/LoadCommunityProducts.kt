/*
 * Fetches the recommended and hot products for one system number and replaces the contents of the
 * view model's two product lists with them. On failure the error message is posted to
 * productsError.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun loadCommunityProducts(sysNo: Int, model: CommunityContentViewModel) {
    val response = CommunityRepo.getCommunityProducts(sysNo)
    val successResult = response.onSuccess { responseInfo ->
        model.productList.clear()
        model.productList.addAll(responseInfo.recommendProduct)
        model.hotProductList.clear()
        model.hotProductList.addAll(responseInfo.hotProduct)
    }

    successResult.onError {
        model.productsError.postValue(it.msg)
    }
}
