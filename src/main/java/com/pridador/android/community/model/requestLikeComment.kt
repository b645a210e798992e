package com.pridador.android.community.model

import com.android.pridador.request.a
import com.android.pridador.request.b
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.repository.CommunityRepo

/**
 *
 * Description : 点赞评论
 */
internal suspend fun CommunityContentViewModel.requestLikeComment(commentItemData: CommentItemData, adapterPosition: Int) {

    // The success handler is attached with b and the failure handler with a.
    CommunityRepo.likeComment(commentItemData.commentSysNo)
        .b(LikeCommentSuccessHandler(commentItemData, this, adapterPosition))
        .a(LikeCommentErrorHandler(this))
}
