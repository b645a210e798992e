/*
 * Applies a successful reply like to the given AnswerItemData and posts its adapterPosition to
 * commentItemPosition for observers.
 */
package com.pridador.android.community.model

import com.pridador.android.community.bean.AnswerItemData

/**
 *
 * Description : 点赞回复
 */
internal class LikeReplySuccessHandler(
    private val answerItem: AnswerItemData,
    private val viewModel: CommunityContentViewModel,
    private val adapterPosition: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Raising the count only when not yet liked keeps a repeated success from counting twice.
        if (!answerItem.isLike) {
            answerItem.likeCount++
        }
        answerItem.isLike = true
        viewModel.commentItemPosition.postValue(adapterPosition)
    }

}
