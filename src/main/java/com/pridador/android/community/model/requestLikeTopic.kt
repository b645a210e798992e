package com.pridador.android.community.model

import com.android.pridador.request.a
import com.android.pridador.request.b
import com.pridador.android.community.repository.CommunityRepo

/**
 *
 * Description : 点赞话题
 */
internal suspend fun CommunityContentViewModel.requestLikeTopic(topicSysNo: Int) {
    // Success updates contentLiveData; failure only sets errorString.
    CommunityRepo.likeTopic(topicSysNo)
        .b(LikeTopicSuccessHandler(this))
        .a(LikeTopicErrorHandler(this))
}
