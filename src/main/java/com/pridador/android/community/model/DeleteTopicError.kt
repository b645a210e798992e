/*
 * Reports a failed topic deletion by setting errorString to the error's message.
 */
package com.pridador.android.community.model

import com.android.pridador.bean.ErrorVo

internal class DeleteTopicError(private val viewModel: CommunityContentViewModel) : Function1<ErrorVo, Unit> {
    override fun invoke(it: ErrorVo) {
        viewModel.errorString.set(it.msg)
    }

}
