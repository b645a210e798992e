/*
 * Binds one followed-feed moment into a data-bound list row, covering the author avatar, the body
 * text with an optional leading topic tag, a media grid, a nested product list and the comment
 * lines. onBindViewHolder sets the item on the binding, installs a new presenter for this item,
 * loads the avatar, then runs the four show helpers in order. The presenter handles navigation and
 * passes likes to the callback set through setViewHoldCallback. The text click and the video-grid
 * click both reach the detail page through binding.presenter, so they depend on it being assigned
 * before those helpers run.
 */
package com.pridador.android.community.holder

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.benlai.glide.GlideHelper
import com.android.pridador.glide.ImageLoader
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.StringUtils
import com.android.benlailife.activity.library.common.LifeNavigator
import com.pridador.android.community.R
import com.pridador.android.community.bean.FriendsMomentData
import com.pridador.android.community.bean.RecommendProductData
import com.pridador.android.community.databinding.BlCommunityItemSquareFollowBinding
import com.pridador.android.community.fragment.SquareFollowFragment
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.pridador.android.ui.view.span.ClickSpan
import com.pridador.android.ui.view.span.TagSpan
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import base.recycler.adapter.binder.BaseItemBinder

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 关注ViewHolder
 */
class SquareFollowHolder : BaseItemBinder<FriendsMomentData>() {

    /**
     * Stays null until setViewHoldCallback is called; until then likeTopic calls do nothing.
     */
    private var callback: SquareFollowFragment.ViewHolderCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_square_follow
    }

    fun setViewHoldCallback(callback: SquareFollowFragment.ViewHolderCallback) {
        this.callback = callback
    }

    /**
     * A new presenter is built on every bind and captures this item and holder, so clicks on a
     * recycled row act on the item it currently shows.
     */
    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: FriendsMomentData) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding as BlCommunityItemSquareFollowBinding
        binding.momentData = item
        binding.executePendingBindings()
        binding.presenter = object : ViewHolderPresenter {

            override fun toCommunityHome() {
                // Does nothing when the moment has no author.
                item.author?.run {
                    LifeNavigator.openEaterHome(userId)
                    StatDataUtil.clickToEaterMain(4, userId, SquareFollowFragment::class.java.name)
                }
            }

            override fun likeTopic() {
                // The position is read when the click happens, not at bind time, so it follows
                // moves made since binding; RecyclerView reports NO_POSITION (-1) for a row
                // already removed.
                callback?.likeTopic(item, holder.absoluteAdapterPosition)
            }

            override fun toCommunityDetailComment() {
                LifeNavigator.openCommunityDetailComment(item.sysNo, true)
            }

            override fun toCommunityDetail() {
                LifeNavigator.openCommunityDetail(item.sysNo)

                // Records the click with the follow detail source after starting navigation; every
                // path to the detail page through the presenter logs this event.
                StatDataUtil.clickToCommunityDetail(item.sysNo, StatDataUtil.DetailSource.follow.value, "", SquareFollowFragment::class.java.name)
            }
        }

        binding.llLeft.setOnClickListener {
        }

        //显示用户信息
        item.author?.run {
            // The URL is stored as the tag so the async callbacks below can check that this
            // recycled view still shows the same author; a late result for an earlier item is
            // dropped.
            binding.ivAvatar.tag = avatar
            // The default avatar is set before loading so a recycled row never shows the previous
            // author's picture while the request runs.
            binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_default_avatar))
            GlideHelper.loadWithTarget(holder.context, avatar, object : CustomTarget<Any>() {
                override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                    if (binding.ivAvatar.tag == avatar) {
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable?)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (binding.ivAvatar.tag == avatar) {
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_default_avatar))
                    }
                }
            })
            binding.ivAvatar.setHintSmallView(vip)
        }

        //显示内容
        showContent(binding, holder, item)
        //显示图片
        showImages(binding, holder, item)
        //显示推荐商品
        showRecommendProducts(binding, holder, item)
        //显示评论
        showCommentView(binding, holder, item)
    }

    private fun showRecommendProducts(binding: BlCommunityItemSquareFollowBinding, holder: BaseItemBinder.ViewHolder, data: FriendsMomentData) {
        // A fresh adapter is attached on every bind, so when products is null the list stays empty
        // rather than keeping the previous item's products.
        val mAdapterRecommend = MultiTypeAdapter()
        mAdapterRecommend.register(RecommendProductData::class.java,
                SquareAssociationPrdHolder(2, data.sysNo))
        binding.recyclerView.adapter = mAdapterRecommend
        if (data.products != null) {
            mAdapterRecommend.setItems(data.products)
        }
    }

    /**
     * 显示评论
     */
    private fun showCommentView(binding: BlCommunityItemSquareFollowBinding, holder: BaseItemBinder.ViewHolder, data: FriendsMomentData) {
        // Recycled rows still hold the previous item's comment views, so they are cleared before
        // adding one single-line TextView per comment; a null list leaves the container empty.
        binding.llCommentContainer.removeAllViews()

        data.comments?.forEach {
            val tvComment = TextView(holder.context)
            tvComment.text = StringUtils.buildCommentText(it.author?.nickName, it.commentContent)
            tvComment.textSize = 12f
            tvComment.setSingleLine(true)
            tvComment.ellipsize = TextUtils.TruncateAt.END
            tvComment.setTextColor(ContextCompat.getColor(holder.context, R.color.bl_color_black))

            // Each line is a fixed 24dp tall, converted to pixels for the current screen density.
            val params = LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(holder.context, 24f))
            params.gravity = Gravity.CENTER_VERTICAL
            binding.llCommentContainer.addView(tvComment, params)
        }
    }

    private fun showImages(binding: BlCommunityItemSquareFollowBinding, holder: BaseItemBinder.ViewHolder, data: FriendsMomentData) {
        // One URL is added per file in file order, so grid positions match file indices; video
        // becomes true if any file is a video.
        val videoCover = ArrayList<String>()
        var video = false

        data.files?.forEach {
            // 2 为视频文件，取视频首帧作为封面
            if (it.fileType == 2) {
                video = true
                // The frame query is appended to the raw file URL, so "a.mp4" becomes
                // "a.mp4?vframe/jpg/offset/1".
                videoCover.add(it.fileUrl + "?vframe/jpg/offset/1")
            } else {
                videoCover.add(it.fileUrl)
            }
        }

        binding.ivImages.setMedia(videoCover, video, data.abTestType)
        //加载图片
        binding.ivImages.imageViews?.forEach {
            (it.view as? android.widget.ImageView)?.let { view -> ImageLoader.load(holder.context, it.url, view) }
        }

        // With any video present, every tap opens the detail page; otherwise the tapped grid index
        // opens the image viewer at that picture.
        binding.ivImages.onItemClickListener = { _, position ->
            if (video) {
                binding.presenter?.toCommunityDetail()
            } else {
                LifeNavigator.openMomentImages(data.sysNo, position)
            }
        }
    }

    /**
     * Counts the lines the text would wrap to at initWidth using the TextView's own paint, line
     * spacing and font padding, without waiting for the view to be laid out. API 23 and later use
     * DynamicLayout; older versions use the StaticLayout constructor.
     */
    private fun getContentLine(initWidth: Int, textView: TextView, spannableString: SpannableString): Int {
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DynamicLayout(spannableString, textView.paint, initWidth,
                    Layout.Alignment.ALIGN_NORMAL, textView.lineSpacingMultiplier,
                    textView.lineSpacingExtra, textView.includeFontPadding)
        } else {
            StaticLayout(spannableString, textView.paint, initWidth,
                    Layout.Alignment.ALIGN_NORMAL, textView.lineSpacingMultiplier,
                    textView.lineSpacingExtra, textView.includeFontPadding)
        }
        return layout.lineCount
    }


    /**
     * 显示动态内容
     */
    private fun showContent(binding: BlCommunityItemSquareFollowBinding, holder: BaseItemBinder.ViewHolder, item: FriendsMomentData) {

        val spannableString: SpannableString


        // The first tag's title is placed in front of the content, and two spans cover [0,
        // tagTitle.length). For example, a title "#Tea" and content "Nice" give spans over
        // characters 0 to 4.
        if (item.tags != null && item.tags.size > 0) {

            val content = StringUtils.formatContent(item.tags[0].tagTitle + item.content)
            spannableString = SpannableString(content)

            val drawable = ContextCompat.getDrawable(holder.context, R.drawable.bl_community_tag_small)
            // Bounds must be set or the drawable has no size inside the span; here it is a 13dp
            // square.
            drawable?.setBounds(0, 0, DensityUtils.dp2px(holder.context, 13f), DensityUtils.dp2px(holder.context, 13f))

            spannableString.setSpan(
                    TagSpan(ContextCompat.getColor(holder.context, R.color.bl_color_EFF6E0), ContextCompat.getColor(holder.context, R.color.bl_color_green6), drawable!!),
                    0,
                    item.tags[0].tagTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            //点击话题事件
            spannableString.setSpan(
                    ClickSpan(View.OnClickListener {
                        // The whole tag object is serialized to JSON and passed to the topic page.
                        LifeNavigator.openTopic(JsonUtils.toJson(item.tags[0]))
                    }),
                    0,
                    item.tags[0].tagTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // ClickSpan only receives taps when a LinkMovementMethod is set; this is assigned only
            // in the tag branch.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        } else {
            val content = StringUtils.formatContent(item.content)
            spannableString = SpannableString(content)
        }

        binding.tvContent.text = spannableString

        //显示全文
        val initWidth = DensityUtils.getScreenWidth(holder.context) - DensityUtils.dp2px(holder.context, 30f)
        // The text width is taken as the screen width minus 30dp. On a 1080px screen at density 3
        // that gives 1080 - 90 = 990px.
        val line = getContentLine(initWidth, binding.tvContent, spannableString)
        // More than three lines shows the show-all label; exactly three hides it.
        if (line > 3) {
            binding.tvShowAll.visibility = View.VISIBLE
        } else {
            binding.tvShowAll.visibility = View.GONE
        }

        // Goes through the presenter so a body tap also records the detail statistics event.
        binding.tvContent.setOnClickListener {
            binding.presenter?.toCommunityDetail()
        }
    }

    /**
     * Implemented again on every bind and assigned to the binding, where layout clicks and the
     * code above call it.
     */
    interface ViewHolderPresenter {
        fun toCommunityDetail()
        fun toCommunityHome()
        fun toCommunityDetailComment()
        fun likeTopic()
    }
}
