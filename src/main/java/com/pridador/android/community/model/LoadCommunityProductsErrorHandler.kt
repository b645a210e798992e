/*
 * Handles a failed product-list request by copying the error's msg into errorString.
 */
package com.pridador.android.community.model

import com.android.pridador.bean.ErrorVo

/**
 *
 * Description : 获取商品列表
 */
internal class LoadCommunityProductsErrorHandler(private val viewModel: CommunityContentViewModel) : (ErrorVo) -> Unit {
    override fun invoke(p1: ErrorVo) {
        viewModel.errorString.set(p1.msg)
    }
}
