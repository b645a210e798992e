/*
 * After an unfollow succeeds, stores the returned followStatus on communityContent's value and
 * posts it to followLoadingType, throwing if communityContent holds no value.
 */
package com.pridador.android.community.model

import com.pridador.android.community.bean.FollowResult

internal class DeleteFriendSuccess(private val viewModel: CommunityContentViewModel) : Function1<FollowResult, Unit> {
    override fun invoke(followResult: FollowResult) {

        viewModel.communityContent.value!!.followStatus = followResult.followStatus
        viewModel.followLoadingType.postValue(followResult.followStatus)

    }
}
