/*
 * Binds one comment row of a list: it pushes a CommentItemData into the data-bound layout, loads
 * the author avatar from the URL held in the avatar view's tag, and wires taps to navigation,
 * statistics and a ViewHolderCallback. setCallback must be called before taps happen for the like,
 * edit and more actions to reach anyone. An avatar load that finishes after the row is rebound is
 * dropped by comparing the tag captured at bind time with the view's current tag.
 */
package com.pridador.android.community.holder

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import com.android.pridador.glide.ImageLoader
import com.android.benlailife.activity.library.common.CommonNavigation
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.databinding.BlCommunityItemNewCommentBinding
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import base.recycler.adapter.binder.BaseItemBinder

class CommunityNewCommentHolder : BaseItemBinder<CommentItemData>() {
    /**
     * Null until setCallback runs; every use is null-safe, so without it the callback actions are
     * silently skipped while click tracking still runs.
     */
    private var callback: ViewHolderCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_new_comment
    }

    fun setCallback(callback: ViewHolderCallback) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: CommentItemData) {
        super.onBindViewHolder(holder, item)

        // The cast holds only while getLayoutId's layout generates
        // BlCommunityItemNewCommentBinding; any other layout throws ClassCastException here.
        val binding = holder.binding as BlCommunityItemNewCommentBinding
        binding.commentData = item
        binding.executePendingBindings()
        // The tag is read only after the pending bindings run, so it holds this item's value. When
        // it is null no load starts and the avatar shows the default drawable.
        val avatarTag = binding.ivAvatar.tag
        if (avatarTag != null) {
            ImageLoader.loadDrawable(holder.context, avatarTag.toString(), object : CustomTarget<Any>() {
                override fun onResourceReady(
                    resource: Any,
                    transition: Transition<in Any>?
                ) {
                    // The != on Any? uses equals, so if the row has since been rebound to a
                    // different URL this late result is ignored.
                    if (binding.ivAvatar.tag != avatarTag) return
                    binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable?)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (binding.ivAvatar.tag != avatarTag) return
                    binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(
                            R.drawable.bl_community_default_avatar
                        )
                    )
                }

                // Nothing is cleared here, so the last drawable set stays on the view.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else {
            binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(
                    R.drawable.bl_community_default_avatar
                )
            )
        }
        // Updated on every bind, whether or not an avatar load started.
        binding.ivAvatar.setHintSmallView(item.author?.vip)

        // Avatar and name taps do the same thing; the statistics call gets the comment source and
        // the full class name of the hosting context.
        binding.ivAvatar.setOnClickListener { v ->
            CommonNavigation.toUserHome(item.author?.userId)
            StatDataUtil.clickToEaterMain(StatDataUtil.EaterMainSource.comment.value, item.author?.userId, holder.context.javaClass.name)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.tvAuthor.setOnClickListener { v ->
            CommonNavigation.toUserHome(item.author?.userId)
            StatDataUtil.clickToEaterMain(StatDataUtil.EaterMainSource.comment.value, item.author?.userId, holder.context.javaClass.name)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.tvLike.setOnClickListener { v ->
            callback?.likeComment(item, holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The position is read when the tap fires, not at bind time, so moves since binding are
        // reflected; deletable comments open more-actions, others open editing.
        holder.itemView.setOnClickListener { v ->
            if (item.canDel) {
                callback?.commentMoreEvent(item, holder.adapterPosition)
            } else {
                callback?.editComment(item, holder.adapterPosition)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Returning true consumes the long press, so no click follows it; it always opens
        // more-actions, regardless of canDel.
        holder.itemView.setOnLongClickListener {
            callback?.commentMoreEvent(item, holder.adapterPosition)
            true
        }
        // The text gets the screen width minus 141 dp; for example, if dp2px gives 423 px on a
        // 1080 px screen, 657 px remain.
        binding.tvCommentContent.setAvailableWidth(DensityUtils.getScreenWidth(holder.context) - DensityUtils.dp2px(holder.context, 141f))
        val ssb = SpannableStringBuilder()
        // Comment text is appended without spans; the time label is passed separately to
        // setTextWithTime.
        ssb.append(item.commentContent)
        binding.tvCommentContent.setTextWithTime(ssb, item.createTimeDesc)
    }

    /**
     * Implemented by the list's owner; each method receives the bound item and its adapter
     * position at tap time.
     */
    interface ViewHolderCallback {
        fun likeComment(comment: CommentItemData, adapterPosition: Int)
        fun commentMoreEvent(comment: CommentItemData, adapterPosition: Int)
        fun editComment(comment: CommentItemData, adapterPosition: Int)
    }
}
