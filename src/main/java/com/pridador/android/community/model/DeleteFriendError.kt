/*
 * On a failed unfollow, shows the error message and reposts the existing followStatus to
 * followLoadingType, throwing if contentLiveData is empty.
 */
package com.pridador.android.community.model

import com.android.pridador.bean.ErrorVo

internal class DeleteFriendError(private val viewModel: CommunityContentViewModel) : Function1<ErrorVo, Unit> {
    override fun invoke(it: ErrorVo) {
        viewModel.errorString.set(it.msg)
        viewModel.followLoadingType.postValue(viewModel.contentLiveData.value!!.followStatus)

    }

}
