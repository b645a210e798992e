/*
 * Binds one reply row. It pushes the reply into the layout binding, loads the avatar from the URL
 * kept in the avatar view's tag, and wires three clicks. Row clicks go to the registered
 * ViewHolderCallback for deletion. Avatar and author-name clicks open the author's page and log
 * the same statistic. setCallback must run before any tap for deletion to reach the owner; until
 * then, row taps do nothing.
 */
package com.pridador.android.community.holder

import android.graphics.drawable.Drawable
import base.recycler.adapter.binder.BaseItemBinder
import com.android.pridador.glide.ImageLoader
import com.android.benlailife.activity.library.common.CommonRouter
import com.pridador.android.community.R
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.databinding.BlCommunityItemRepliesBinding
import com.pridador.android.community.statistics.StatDataUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CommunityReplyHolder : BaseItemBinder<AnswerItemData>() {
    // 定义接口
    interface ViewHolderCallback{
        /**
         * Receives the tapped reply and its adapter position, read at the moment of the tap rather
         * than at bind time.
         */
        fun deleteReply(item: AnswerItemData, adapterPosition: Int)
    }

    private var callback: ViewHolderCallback? = null

    override fun getLayoutId(): Int = R.layout.bl_community_item_replies

    fun setCallback(callback: ViewHolderCallback) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: AnswerItemData) {
        super.onBindViewHolder(holder, item)

        val binding = holder.binding as BlCommunityItemRepliesBinding

        binding.replyData = item
        //需要加这句话才会进行数据绑定（刷新）
        binding.executePendingBindings()

        // avatarChange
        val imgUrl = binding.ivAvatar.tag
        // The tag is read only after executePendingBindings, so it matches this reply. A null tag
        // skips loading and leaves the view's current drawable.
        if (imgUrl != null) {
            ImageLoader.loadDrawable(holder.context, imgUrl.toString(), object : CustomTarget<Any>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Rows are recycled and can be rebound to another URL before this load
                    // finishes. Comparing the tag with the captured URL drops stale results, so an
                    // old load never overwrites the newer avatar.
                    if (binding.ivAvatar.tag != imgUrl) return
                    binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_default_avatar))
                }

                override fun onResourceReady(
                    resource: Any,
                    transition: Transition<in Any>?
                ) {
                    if (binding.ivAvatar.tag != imgUrl) return
                    binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable)
                }

                // Nothing is reset when the target is cleared, so the last drawable stays visible.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        binding.ivAvatar.setHintSmallView(item.author?.vip)

        //点击删除
        holder.itemView.setOnClickListener {
            if (item.canDel)
                // Only deletable replies call back. The position may be -1 if the row has already
                // left the adapter when tapped.
                callback?.deleteReply(item,holder.adapterPosition)
        }
        //点击进入大本营
        binding.ivAvatar.setOnClickListener {
            // Avatar and author name share this action. userId is null whenever author is.
            CommonRouter.toEaterMain(item.author?.userId)
            StatDataUtil.clickToEaterMain(3,item.author?.userId,"com.pridador.android.community.activity.CommunityRepliesActivity")
        }
        binding.tvAuthor.setOnClickListener {
            CommonRouter.toEaterMain(item.author?.userId)
            StatDataUtil.clickToEaterMain(3,item.author?.userId,"com.pridador.android.community.activity.CommunityRepliesActivity")
        }
    }
}
