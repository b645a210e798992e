/*
 * Sends a like for the topic with topicSysNo. The result goes to LikeTopicSuccessHandler or
 * LikeTopicErrorHandler, which both act on this view model's state.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.repository.CommunityRepo

/**
 *
 * Description : 点赞话题
 */
internal suspend fun CommunityContentViewModel.requestLikeTopic(topicSysNo: Int) {
    CommunityRepo.likeTopic(topicSysNo)
        .onSuccess(LikeTopicSuccessHandler(this))
        .onError(LikeTopicErrorHandler(this))
}
