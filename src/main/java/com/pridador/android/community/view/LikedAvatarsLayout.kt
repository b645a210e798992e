/*
 * Builds a horizontal row of liker avatars for a topic. It shows up to ten 20dp avatar views
 * loaded through Glide, plus a gray arrow when the list has ten or more entries. The whole layout
 * is hidden when there is nothing to show.
 */
package com.pridador.android.community.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.android.pridador.glide.GlideUtil
import com.pridador.android.community.R
import com.pridador.android.community.bean.TopicLikedAvatars
import com.pridador.android.ui.util.DensityUtils
import com.pridador.android.ui.view.IdentityImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 话题详情-点赞者用户头像横向列表
 */
class LikedAvatarsLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A null or empty list only sets GONE; existing children are not removed in that case.
     */
    fun loadAvatars(urls: ArrayList<TopicLikedAvatars>?){

        if (null != urls && urls.size > 0) {
            removeAllViews()
            urls.forEachIndexed { index, avatars ->
                if (index <= 9) { // 只显示10个

                    val avatarImageView = IdentityImageView(context)
                    avatarImageView.setRadiusScale(0.4f)
                    avatarImageView.smallCircleImageView.setImageResource(R.mipmap.icon_vip)
                    // Each avatar carries the VIP small icon, and the liker's vip value is passed
                    // to setHintSmallView.
                    avatarImageView.setHintSmallView(avatars.vip)
                    // A 20dp square avatar with a 4dp left margin.
                    val layoutParams = LayoutParams(DensityUtils.dp2px(context, 20f), DensityUtils.dp2px(context, 20f))
                    layoutParams.leftMargin = DensityUtils.dp2px(context, 4f)
                    addView(avatarImageView, layoutParams) // 头像

                    // On failure, the default avatar drawable is shown; nothing is set until the
                    // load ends.
                    GlideUtil.loadImage(context, avatars.avatar, object : CustomTarget<Any>() {
                        override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                            avatarImageView.bigCircleImageView.setImageDrawable(resource as Drawable)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            avatarImageView.bigCircleImageView.setImageDrawable(context.getDrawable(R.drawable.bl_community_default_avatar))
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                }
            }
            // The check is size > 9, so a list of exactly 10 shows all ten avatars and still gets
            // the arrow. With 12 entries, ten avatars are shown, followed by the arrow.
            if (urls.size > 9) { // 加"更多"入口
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.setImageResource(R.drawable.ic_arrow_right_gray)
                val layoutParams = LayoutParams(DensityUtils.dp2px(context, 20f), DensityUtils.dp2px(context, 20f))
                // The arrow gets no left margin and no click listener here.
                addView(imageView, layoutParams)
            }
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
