/*
 * Updates the topic held in contentLiveData after an unlike succeeds, then reposts that same
 * object so observers redraw.
 */
package com.pridador.android.community.model

import com.android.pridador.data.a

internal class CancelLikeTopicSuccess(private val viewModel: CommunityContentViewModel) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The count and liker list change only when the count is positive and the topic was liked,
        // while like is cleared either way; every access asserts a value exists, so running this
        // before content loads throws.
        if (viewModel.contentLiveData.value!!.likeCount > 0) {
            if (viewModel.contentLiveData.value!!.like) {
                viewModel.contentLiveData.value!!.likeCount--
                if (viewModel.contentLiveData.value!!.topicLikeCustomerDtos != null) {
                    // Only index 0 is checked, so a match later in the list is left in place.
                    if (viewModel.contentLiveData.value!!.topicLikeCustomerDtos!!.size > 0) {
                        // drop the current user's avatar from the front of the liked list
                        if (viewModel.contentLiveData.value!!.topicLikeCustomerDtos!![0].avatar == a.h().c()) {
                            viewModel.contentLiveData.value!!.topicLikeCustomerDtos!!.removeAt(0)
                        }
                    }
                }

            }
        }
        viewModel.contentLiveData.value!!.like = false
        // The fields were changed in place, so reposting the same instance is what notifies
        // observers.
        viewModel.contentLiveData.postValue(viewModel.contentLiveData.value)

    }
}
