/*
 * Asks CommunityRepo to cancel the like on the given topic, passing success to
 * CancelLikeTopicSuccess and failure to CancelLikeTopicError for the same view model.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun cancelLikeTopicRequest(topicSysNo: Int, viewModel: CommunityContentViewModel) {
    val response = CommunityRepo.cancelLikeTopic(topicSysNo)
    response.onSuccess(CancelLikeTopicSuccess(viewModel)).onError(CancelLikeTopicError(viewModel))
}
