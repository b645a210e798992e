/*
 * Binds the "show more" row under a comment. A tap, throttled by ClickUtils, flags the bean as
 * loading and fetches further replies to parentCommentSysNo after lastSysNo on the main
 * dispatcher. On success, the owner's ShowMoreReplyTextCallback receives the bean, the row's
 * current position and the fetched replies so it can insert them. Success and failure both clear
 * isLoading.
 */
package com.pridador.android.community.holder

import base.recycler.adapter.binder.BaseItemBinder
import com.android.pridador.request.letWithFailure
import com.android.pridador.request.letWithSuccess
import com.android.benlai.tool.ClickUtils
import com.pridador.android.community.R
import com.pridador.android.community.bean.MoreReplyBean
import com.pridador.android.community.bean.SampleReplyBean
import com.pridador.android.community.databinding.BlCommunityItemMoreReplyTextBindingImpl
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommunityShowMoreReplyHolder : BaseItemBinder<MoreReplyBean>() {
    // 定义接口
    interface ShowMoreReplyTextCallback{
        fun insertMoreReply(item: MoreReplyBean, position: Int, replyBean: SampleReplyBean)
    }

    override fun getLayoutId(): Int = R.layout.bl_community_item_more_reply_text

    private var callback: ShowMoreReplyTextCallback? = null

    fun setCallback(callback: ShowMoreReplyTextCallback){
        this.callback = callback
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: MoreReplyBean) {
        super.onBindViewHolder(holder, item)

        val itemBinding = holder.binding as BlCommunityItemMoreReplyTextBindingImpl
        itemBinding.data = item

        itemBinding.tvShowMore.setOnClickListener {
            if (!ClickUtils.isFastDoubleClick(itemBinding.tvShowMore, 1500)) {
                item.isLoading = true
                // GlobalScope ties the request to no view or screen, so it can finish after this
                // holder has been rebound to another bean.
                GlobalScope.launch(Dispatchers.Main) {
                    CommunityRepo.getMoreReplies(item.parentCommentSysNo,item.lastSysNo,5)
                        .letWithSuccess {
                            // The flag is cleared before the checks below, so the bean never stays
                            // flagged even when the result is dropped.
                            item.isLoading = false
                            val position = holder.adapterPosition
                            // Identity with the bound data and a non-negative position confirm the
                            // holder still shows this bean. Otherwise the fetched replies are
                            // discarded.
                            if (itemBinding.data === item && position >= 0) {
                                callback?.insertMoreReply(item,position,it)
                            }
                        }
                        .letWithFailure {
                            item.isLoading = false
                        }
                }
            }
        }
    }
}
