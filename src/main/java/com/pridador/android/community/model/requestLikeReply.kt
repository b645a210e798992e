/*
 * Sends a like for one reply through CommunityRepo. Success is routed to LikeReplySuccessHandler
 * and failure to LikeReplyErrorHandler, both bound to this view model.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.repository.CommunityRepo

/**
 *
 * Description : 点赞回复
 */
internal suspend fun CommunityContentViewModel.requestLikeReply(answerItem: AnswerItemData, adapterPosition: Int) {

    // The reply is keyed by the answer's sysno and sent through the same likeComment call that
    // comments use.
    CommunityRepo.likeComment(answerItem.sysno)
        .onSuccess(LikeReplySuccessHandler(answerItem, this, adapterPosition))
        .onError(LikeReplyErrorHandler(this))
}
