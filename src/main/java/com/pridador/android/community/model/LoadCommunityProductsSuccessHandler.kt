/*
 * Posts a successfully loaded list of recommended products to the view model's products LiveData.
 */
package com.pridador.android.community.model

import com.pridador.android.community.bean.RecommendProductData
import java.util.ArrayList

/**
 *
 * Description : 获取商品列表
 */
internal class LoadCommunityProductsSuccessHandler(
    private val viewModel: CommunityContentViewModel
) : (ArrayList<RecommendProductData>) -> Unit {
    override fun invoke(p1: ArrayList<RecommendProductData>) {
        viewModel.products.postValue(p1)
    }

}
