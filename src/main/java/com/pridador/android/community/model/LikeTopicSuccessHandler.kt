/*
 * Applies a successful topic like to the object held in contentLiveData. It marks the topic liked,
 * raises its likeCount, and may put a new TopicLikedAvatars entry at the head of
 * topicLikeCustomerDtos. It then posts the same mutated object back so observers receive the
 * change.
 */
package com.pridador.android.community.model

import com.pridador.android.community.bean.TopicLikedAvatars

/**
 *
 * Description : 点赞话题
 */
internal class LikeTopicSuccessHandler(
    private val viewModel: CommunityContentViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        var isContains = false
        val communityContentData = viewModel.contentLiveData.value
        val avatarsList =
            communityContentData?.topicLikeCustomerDtos
        if (null != communityContentData && null != avatarsList) {
            // Looks for an avatar whose userId equals com.android.pridador.data.a.h().k(); stays
            // false when the content or its avatar list is null.
            isContains = avatarsList.any {
                it.userId == com.android.pridador.data.a.h().k()
            }
        }
        viewModel.contentLiveData.value?.run {
            // The avatar is inserted only if the topic was not liked and no matching userId
            // exists, so the same id is not listed twice.
            if (!like && !isContains) {
                topicLikeCustomerDtos?.add(
                    0, TopicLikedAvatars(
                        com.android.pridador.data.a.h().k(),
                        com.android.pridador.data.a.h().c(),
                        com.android.pridador.data.a.h().j()
                    )
                )
            }
            likeCount += 1
            like = true
            // When contentLiveData holds null, the run block is skipped and nothing is posted.
            viewModel.contentLiveData.postValue(this)
        }
    }

}
