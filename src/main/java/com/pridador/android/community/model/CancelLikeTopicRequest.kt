package com.pridador.android.community.model

import com.android.pridador.request.m
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun cancelLikeTopicRequest(topicSysNo: Int, viewModel: CommunityContentViewModel) {
    val response = CommunityRepo.cancelLikeTopic(topicSysNo)
    // The success path clears the like flag; the error path only reports the message.
    m.a(m.b(response, CancelLikeTopicSuccess(viewModel)), CancelLikeTopicError(viewModel))
}
