/*
 * Applies a successful comment like to the given CommentItemData, then posts its adapterPosition
 * to commentItemPosition so observers know which row changed.
 */
package com.pridador.android.community.model

import com.pridador.android.community.bean.CommentItemData

/**
 *
 * Description : 点赞评论
 */
internal class LikeCommentSuccessHandler(
    private val commentItemData: CommentItemData,
    private val viewModel: CommunityContentViewModel,
    private val adapterPosition: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The count only rises when the item was not already liked, so a repeated success leaves
        // likeCount 4 at 5.
        if (!commentItemData.isLike) {
            commentItemData.likeCount++
        }
        commentItemData.isLike = true
        viewModel.commentItemPosition.postValue(adapterPosition)
    }

}
