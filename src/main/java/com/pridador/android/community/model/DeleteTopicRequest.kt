package com.pridador.android.community.model

import com.android.pridador.request.m
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun deleteTopicRequest(topicSysNo: Int, viewModel: CommunityContentViewModel) {
    val response = CommunityRepo.deleteTopic(topicSysNo)
    // Success posts true to deleteTopicStatus; failure only reports the message.
    m.a(m.b(response, DeleteTopicSuccess(viewModel)), DeleteTopicError(viewModel))
}
