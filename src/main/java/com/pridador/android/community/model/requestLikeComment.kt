/*
 * Sends a like for one comment through CommunityRepo. On success, LikeCommentSuccessHandler
 * updates the item and posts adapterPosition; on failure, LikeCommentErrorHandler sets
 * errorString.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.repository.CommunityRepo

/**
 *
 * Description : 点赞评论
 */
internal suspend fun CommunityContentViewModel.requestLikeComment(commentItemData: CommentItemData, adapterPosition: Int) {

    // The same commentItemData instance goes to the handler, so its isLike and likeCount are
    // changed in place.
    CommunityRepo.likeComment(commentItemData.commentSysNo)
        .onSuccess(LikeCommentSuccessHandler(commentItemData, this, adapterPosition))
        .onError(LikeCommentErrorHandler(this))
}
