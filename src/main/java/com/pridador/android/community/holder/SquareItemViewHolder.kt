/*
 * Binds one TopicData into a square-list row. It sets the data-binding variable, picks an image
 * URL from the topic's file, gives the image view one of two heights by orientation, and loads the
 * author avatar. The image height first comes from a width and height written into the URL; if
 * none can be read, the image is loaded through a custom target and its own dimensions are
 * measured. Image and avatar loads both tag their view with the URL and check that tag before
 * writing, so a recycled row keeps only its newest picture. Like taps go to the callback from
 * setCallback, and row taps open the detail page and log a statistic.
 */
package com.pridador.android.community.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.pridador.glide.GlideUtil
import com.android.benlailife.activity.library.common.ActivityRouter
import com.pridador.android.community.R
import com.pridador.android.community.bean.TopicData
import com.pridador.android.community.databinding.BlCommunitySquareListItemBinding
import com.pridador.android.community.fragment.SquareFragment
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import common.adapter.databinding.binder.DataBindingItemBinder

class SquareItemViewHolder : DataBindingItemBinder<TopicData>() {

    /**
     * Stays null until setCallback is called, and like taps do nothing while it is null.
     */
    private var callback: SquareFragment.ViewHolderCallback? = null

    fun setCallback(callback: SquareFragment.ViewHolderCallback) {
        this.callback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.bl_community_square_list_item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val viewHolder = super.onCreateViewHolder(inflater, parent)
        val binding = viewHolder.binding
        return viewHolder
    }

    /**
     * 加载图片
     */
    private fun loadImage(context: Context, fileUrl: String, imageView: ImageView) {
        // Needs more than three dot-separated segments. For example, "img.host.w640h480q80.jpg"
        // splits into four, and its second-to-last segment is "w640h480q80".
        val list = fileUrl.split(".")
        if (list.size > 3) {
            // The second-to-last segment carries the size as w<width>h<height>q<quality>
            val fileUrlExValue = list.get(list.size - 2)
            val wIndex = fileUrlExValue.indexOf("w")
            val hIndex = fileUrlExValue.indexOf("h")
            val qIndex = fileUrlExValue.indexOf("q")
            // For "w640h480q80", w is at 0, h at 4 and q at 7, which gives "640" and "480".
            // indexOf finds only the first of each letter, so any other order or a non-numeric
            // part falls back to measuring the loaded image.
            if (wIndex != -1 && hIndex > wIndex && qIndex > hIndex &&
                fileUrlExValue.substring(wIndex + 1, hIndex).toIntOrNull() != null &&
                fileUrlExValue.substring(hIndex + 1, qIndex).toIntOrNull() != null) {
                val width = fileUrlExValue.substring(wIndex + 1, hIndex).toInt()
                val height = fileUrlExValue.substring(hIndex + 1, qIndex).toInt()
                // Equal sides count as landscape and get the shorter 177dp height. Portrait images
                // get 235dp.
                if (width >= height) {
                    imageView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 177f))
                } else {
                    imageView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 235f))
                }
                imageView.tag = fileUrl
                GlideUtil.loadImage(context, fileUrl, imageView, 5)
            } else {
                loadImageWithCustomTarget(context, fileUrl, imageView)
            }
        } else {
            // An empty fileUrl also lands here, because splitting it yields a single segment.
            loadImageWithCustomTarget(context, fileUrl, imageView)

        }
    }

    private fun loadImageWithCustomTarget(context: Context, fileUrl: String, imageView: ImageView) {
        // The placeholder shows until the resource arrives, and the tag marks which URL this view
        // is now waiting for.
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_21))
        imageView.tag = fileUrl
        GlideUtil.loadIntoTarget(context, fileUrl, object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The row may have been rebound to another URL while loading, so a result whose
                // URL no longer matches the tag is dropped.
                if (imageView.tag != fileUrl) return
                // With no size in the URL, the decoded drawable's intrinsic width and height
                // choose between the same two heights.
                if (resource.intrinsicWidth >= resource.intrinsicHeight) {
                    imageView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 177f))
                } else {
                    imageView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 235f))
                }
                if (imageView.tag == fileUrl) {
                    imageView.setImageDrawable(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failed load shows the fallback drawable only if the view still belongs to this
                // URL.
                if (imageView.tag == fileUrl) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_basic_color_top))
                }
            }
        })
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: TopicData) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding as BlCommunitySquareListItemBinding
        binding.topic = item
        binding.executePendingBindings()
        // 1: image, 2: video (first frame used as cover)
        val fileUrl = if (item.file?.fileType == 1) {
            item.file?.fileUrl ?: ""
        } else if (item.file?.fileType == 2) {
            item.file?.fileUrl + "?vframe/jpg/offset/1"

        } else {
            ""
        }
        val context = holder.context
        val imageView = binding.ivImage
        loadImage(context, fileUrl, imageView)
        // The avatar is loaded only when an author is present, with the default avatar shown until
        // the result comes back.
        item.author?.let { author ->
            binding.ivAvatar.tag = author.avatar
            binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_default_avatar))
            GlideUtil.loadIntoTarget(holder.context, author.avatar, object : CustomTarget<Any>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (binding.ivAvatar.tag == author.avatar) {
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_default_avatar))
                    }
                }

                override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                    if (binding.ivAvatar.tag == author.avatar) {
                        // The target is typed as Any, so the resource is cast to Drawable before
                        // it is set.
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        // This is called even without an author, in which case it gets null.
        binding.ivAvatar.setHintSmallView(item.author?.vip)

        binding.tvLike.setOnClickListener {
            // The position is read when tapped, not when bound, so it reflects the item's current
            // place in the adapter.
            callback?.likeTopic(item, holder.absoluteAdapterPosition)
        }
        holder.itemView.setOnClickListener {
            ActivityRouter.routeToCommunityDetail(item.sysNo)
            // The statistic is logged after routing, with the home detail source and the
            // SquareFragment class name as its origin.
            StatDataUtil.clickToCommunityDetail(item.sysNo, StatDataUtil.DetailSource.home.value, "", "com.pridador.android.community.fragment.SquareFragment")
        }
    }

}
