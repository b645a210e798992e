/*
 * Handles a failed topic-like request by copying the error's msg into the view model's
 * errorString.
 */
package com.pridador.android.community.model

import com.android.pridador.bean.ErrorVo

/**
 *
 * Description : 点赞话题
 */
internal class LikeTopicErrorHandler(private val viewModel: CommunityContentViewModel) : (ErrorVo) -> Unit {
    override fun invoke(p1: ErrorVo) {
        viewModel.errorString.set(p1.msg)
    }
}
