/*
 * On a failed content load, sets the view model's empty-UI flag to true and stores the error msg.
 */
package com.pridador.android.community.model

import com.android.pridador.bean.ErrorVo

/**
 *
 * Description : 获取社区内容
 */
internal class LoadCommunityContentErrorHandler(private val viewModel: CommunityContentViewModel) : (ErrorVo) -> Unit {
    override fun invoke(p1: ErrorVo) {
        viewModel.isShowEmptyUi().set(true)
        viewModel.errorString.set(p1.msg)
    }
}
