/*
 * Asks CommunityRepo to delete the given topic, passing success to DeleteTopicSuccess and failure
 * to DeleteTopicError for the same view model.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun deleteTopicRequest(topicSysNo: Int, viewModel: CommunityContentViewModel) {
    val response = CommunityRepo.deleteTopic(topicSysNo)
    response.onSuccess(DeleteTopicSuccess(viewModel)).onError(DeleteTopicError(viewModel))
}
