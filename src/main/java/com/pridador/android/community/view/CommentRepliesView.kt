/*
 * Renders a comment's latest replies as a vertical stack of data-bound reply rows. Each call to
 * showReplies discards the old rows and inflates one row per reply. A row's binding receives the
 * reply data and a ReplyItemCallback that opens either the comment's reply page or the author's
 * home page. The avatar is loaded separately, with the URL held as the view tag. When more replies
 * exist than are shown, a "view all replies" link follows the last row.
 */
package com.pridador.android.community.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.pridador.glide.ImageLoader
import com.android.benlailife.activity.library.common.CommunityNavigator
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.databinding.BlCommunityItemReplyBinding
import com.pridador.android.ui.util.DensityUtils
import com.pridador.android.ui.view.IdentityImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 评论下的最新回复
 */
class CommentRepliesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound into each reply row as its callback variable, so the layout's click handlers reach
     * CommunityNavigator through these two methods.
     */
    interface ReplyItemCallback {
        fun toCommunityReplies();
        fun toUserHome();
    }

    /**
     * Clears all children before building anything, so calling it again for a recycled view never
     * leaves rows from the previous comment.
     */
    fun showReplies(item: CommentItemData) {
        removeAllViews()
        // With no answer or no answer items, this returns after the clearing, which leaves the
        // view empty.
        val answerItems = item.answer?.answerItem
        ?: return
        answerItems.forEachIndexed { index, answerItemData ->
            val inflater = LayoutInflater.from(context)
            // Inflated with a null parent, so this view's size and margins come only from the
            // LayoutParams built below.
            val view = inflater.inflate(R.layout.bl_community_item_reply, null, false)
            val binding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view) as BlCommunityItemReplyBinding?
            binding?.data = answerItemData
            // The closure captures item and answerItemData per iteration, so each row opens its
            // own comment's replies and its own author.
            binding?.callback = object : ReplyItemCallback {
                override fun toCommunityReplies() {
                    CommunityNavigator.openReplies(item.commentSysNo)
                }

                override fun toUserHome() {
                    CommunityNavigator.openUserHome(answerItemData.author?.userId)
                }
            }
            // A null author or avatar URL skips the avatar block, including the VIP hint, and
            // leaves the layout's own avatar state.
            answerItemData.author?.avatar?.let { url ->
                // 以 url 作为 tag，避免复用时加载结果错位
                view.findViewById<IdentityImageView>(R.id.iv_avatar)!!.tag = url
                // The default avatar is set first, so it shows while the image loads and if the
                // load is cleared.
                view.findViewById<IdentityImageView>(R.id.iv_avatar)!!.bigCircleImageView.setImageDrawable(context.getDrawable(R.drawable.bl_community_default_avatar))

                ImageLoader.loadDrawable(context, url, object : CustomTarget<Any>() {
                    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                        // The result is applied only while the tag still equals this URL, so a
                        // slow load cannot overwrite a newer avatar.
                        if (view.findViewById<IdentityImageView>(R.id.iv_avatar)!!.tag == url)
                            view.findViewById<IdentityImageView>(R.id.iv_avatar)!!.bigCircleImageView.setImageDrawable(resource as Drawable)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (view.findViewById<IdentityImageView>(R.id.iv_avatar)!!.tag == url)
                            view.findViewById<IdentityImageView>(R.id.iv_avatar)!!.bigCircleImageView.setImageDrawable(context.getDrawable(R.drawable.bl_community_default_avatar))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

                view.findViewById<IdentityImageView>(R.id.iv_avatar)!!.setHintSmallView(answerItemData.author?.vip)
            }

            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Every row, including the first, gets a 15dp top margin.
            layoutParams.setMargins(0, DensityUtils.dp2px(context, 15f), 0, 0)
            addView(view, layoutParams)

            // The link needs more than 3 total answers, more than 2 loaded items, and the last
            // index. For example, with totalAnswer 5 and 3 items, it is added after index 2; with
            // only 2 items, no link appears.
            if (item.answer!!.totalAnswer > 3&&item.answer!!.answerItem!!.size>2 &&index == item.answer!!.answerItem!!.size - 1) { // 最后一个
                val tv = TextView(context)
                tv.text = "查看全部回复"
                tv.textSize = 14f
                tv.setTextColor(ContextCompat.getColor(context, R.color.bl_color_green))
                val tvLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // A 26dp left indent and 5dp top margin; tapping the link opens the same replies
                // page as a row's toCommunityReplies.
                tvLayoutParams.setMargins(DensityUtils.dp2px(context, 26f), DensityUtils.dp2px(context, 5f), 0, 0)
                addView(tv, tvLayoutParams)
                tv.setOnClickListener{
                    CommunityNavigator.openReplies(item.commentSysNo)
                }
            }
        }
    }
}
