/*
 * Sends a repository request keyed by the reply's sysno, then hands a successful response to
 * CancelLikeReplySuccess and an error to CancelLikeReplyError, both bound to the same view model.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun cancelLikeReplyRequest(answerItem: AnswerItemData, viewModel: CommunityContentViewModel, adapterPosition: Int) {
    val response = CommunityRepo.likeComment(answerItem.sysno)
    response.onSuccess(CancelLikeReplySuccess(answerItem, viewModel, adapterPosition)).onError(CancelLikeReplyError(viewModel))
}
