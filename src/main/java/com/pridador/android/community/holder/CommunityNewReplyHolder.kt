/*
 * Binds one reply row: it fills the data-bound layout from an AnswerItemData, resets and then
 * loads the author avatar, and routes taps to navigation, statistics and a ReplyHolderCallback
 * given through setCallback. Taps on the container and on the text share clickEvent, while a long
 * press always asks for more-actions. Replies with commentType 3 and an answered user get text
 * from StringUtils.buildReplyText with a click action that opens that user's home; other replies
 * show plain text. A LinkTouchHandler is installed last so the text view handles link touches.
 */
package com.pridador.android.community.holder

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import com.android.pridador.glide.ImageLoader
import com.android.benlai.tool.StringUtils
import com.android.benlailife.activity.library.common.CommonNavigation
import com.pridador.android.community.R
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.databinding.BlCommunityItemNewReplyBinding
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.pridador.android.ui.view.span.LinkTouchHandler
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import base.recycler.adapter.binder.BaseItemBinder

class CommunityNewReplyHolder : BaseItemBinder<AnswerItemData>() {
    /**
     * Null until setCallback runs; all uses are null-safe, so reply actions are skipped when it is
     * unset.
     */
    private var callback: ReplyHolderCallback? = null

    /**
     * Deletable replies open more-actions and others open editing; callers pass the adapter
     * position read at tap time.
     */
    private fun clickEvent(item: AnswerItemData, position: Int) {
        if (item.canDel) {
            callback?.replyMoreEvent(item, position)
        } else {
            callback?.editReply(item, position)
        }
    }

    private fun longClickEvent(item: AnswerItemData, position: Int) {
        callback?.replyMoreEvent(item, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_new_reply
    }

    fun setCallback(callback: ReplyHolderCallback) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: AnswerItemData) {
        super.onBindViewHolder(holder, item)

        val binding = holder.binding as BlCommunityItemNewReplyBinding
        binding.data = item
        binding.executePendingBindings()
        // The default image is shown first, so a recycled row never keeps the previous avatar; with
        // no avatar URL it stays, and the vip hint is updated either way.
        binding.ivAvatar.tag = null
        binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(
            R.drawable.bl_community_default_avatar
        ))
        binding.ivAvatar.setHintSmallView(item.author?.vip)
        // With no author or no avatar URL, the tag stays null and the default image set above
        // remains.
        item.author?.avatar?.let {
            // The tag is set before loading so the callbacks can check that this row still owns
            // the view.
            binding.ivAvatar.tag = it
            ImageLoader.loadDrawable(holder.context, it, object : CustomTarget<Any>() {
                // Only apply the result if the view still shows this avatar (it may have been recycled)
                override fun onResourceReady(
                    resource: Any,
                    transition: Transition<in Any>?
                ) {
                    // Compared by equals against the URL captured for this bind, so a row rebound
                    // to another URL ignores this result.
                    if (binding.ivAvatar.tag == it) {
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable?)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (binding.ivAvatar.tag == it) {
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(
                            R.drawable.bl_community_default_avatar
                        ))
                    }
                }

                // Nothing is cleared, so the current image stays on the view.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
        // A new object is built on each bind so it captures this item; it uses the reply
        // statistics source and the context's simple class name.
        binding.callback = object : ReplyItemEvent {
            override fun toUserHome() {
                CommonNavigation.toUserHome(item.author?.userId)
                StatDataUtil.clickToEaterMain(StatDataUtil.EaterMainSource.reply.value, item.author?.userId, holder.context.javaClass.simpleName)
            }
        }

        binding.clContainer.setOnClickListener { v ->
            this.clickEvent(item, holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The text view gets the same handler, so tapping the text acts like tapping the row.
        binding.tvContent.setOnClickListener { v ->
            this.clickEvent(item, holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.clContainer.setOnLongClickListener {
            this.longClickEvent(item, holder.adapterPosition)
            // True consumes the long press, so no click event follows it.
            true
        }
        binding.tvLike.setOnClickListener { v ->
            callback?.likeReplyEvent(item, holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The reply text gets 20 dp less width than a comment row (161 dp against 141 dp).
        binding.tvContent.setAvailableWidth(DensityUtils.getScreenWidth(holder.context) - DensityUtils.dp2px(holder.context, 161f))
        // Both conditions must hold; the null check lets the next lines read answeredUser without
        // safe calls.
        if (item.answeredUser != null && item.commentType == 3) {
            val ssb = StringUtils.buildReplyText(item.answeredUser.nickName, item.answerContent) {
                CommonNavigation.toUserHome(item.answeredUser.userId)
                // Tracks the view passed to the click action of the built text.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // The cast assumes buildReplyText returns a SpannableStringBuilder; any other
            // CharSequence throws ClassCastException.
            binding.tvContent.setTextWithTime(ssb as SpannableStringBuilder, item.createTimeDesc)
        } else {
            val ssb = SpannableStringBuilder()
            ssb.append(item.answerContent)
            binding.tvContent.setTextWithTime(ssb, item.createTimeDesc)
        }
        // One handler instance serves as both the movement method and the link touch method, and a
        // new one is made on each bind.
        val touchHandler = LinkTouchHandler()
        binding.tvContent.movementMethod = touchHandler
        binding.tvContent.setLinkTouchMovementMethod(touchHandler)
    }

    /**
     * Implemented by the owner of the list; each method gets the reply and its adapter position at
     * tap time.
     */
    interface ReplyHolderCallback {
        fun replyMoreEvent(comment: AnswerItemData, adapterPosition: Int)
        fun likeReplyEvent(answerItem: AnswerItemData, adapterPosition: Int)
        fun editReply(answerItem: AnswerItemData, adapterPosition: Int)
    }

    /**
     * Used through binding.callback, presumably from the layout, to open the author's home and
     * record the statistics event.
     */
    interface ReplyItemEvent {
        fun toUserHome()
    }
}
