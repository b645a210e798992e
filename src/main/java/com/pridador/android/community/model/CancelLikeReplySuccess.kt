/*
 * Applies a successful unlike to the reply object in place, then posts its adapter position so
 * observers can redraw that row.
 */
package com.pridador.android.community.model

import com.pridador.android.community.bean.AnswerItemData

internal class CancelLikeReplySuccess(private val answerItem: AnswerItemData, private val viewModel: CommunityContentViewModel, private val adapterPosition: Int) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Decrements only when the count is positive and the reply was liked, so 3 liked becomes
        // 2, while 0 or an unliked reply stays unchanged.
        if (answerItem.likeCount > 0) {
            if (answerItem.isLike) {
                answerItem.likeCount--
            }
        }
        answerItem.isLike = false
        viewModel.commentItemPosition.postValue(adapterPosition)
    }

}
