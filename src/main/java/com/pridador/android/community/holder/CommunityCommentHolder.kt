package com.pridador.android.community.holder

import android.graphics.drawable.Drawable
import com.android.pridador.glide.ImageLoader
import com.android.benlailife.activity.library.common.CommunityNavigator
import com.android.benlailife.activity.library.common.LifeNavigator
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.databinding.BlCommunityItemCommentsBinding
import com.pridador.android.community.statistics.StatDataUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import base.recycler.adapter.binder.BaseItemBinder

class CommunityCommentHolder: BaseItemBinder<CommentItemData>() {

    private var callback: ViewHolderCallback?= null

    override fun getLayoutId(): Int = R.layout.bl_community_item_comments

    fun setCallback(callback: ViewHolderCallback){
        this.callback = callback
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: CommentItemData) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding as BlCommunityItemCommentsBinding
        binding.apply {
            commentData = item
            executePendingBindings()
            //加载评论作者头像
            ivAvatar.tag?.let {
                ImageLoader.loadDrawable(holder.context, it.toString(), object : CustomTarget<Any>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (binding.ivAvatar.tag != it) return
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(
                            holder.context.getDrawable(R.drawable.bl_community_default_avatar)
                        )
                    }

                    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                        if (binding.ivAvatar.tag != it) return
                        binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }
            //设置头像标签
            ivAvatar.setHintSmallView(item.author?.vip)

            //跳转作者主页
            ivAvatar.setOnClickListener {
                LifeNavigator.openEaterHome(item.author?.userId)
                StatDataUtil.clickToEaterMain(
                    3,
                    item.author?.userId,
                    holder.context.javaClass.simpleName
                )
            }
            tvAuthor.setOnClickListener {
                LifeNavigator.openEaterHome(item.author?.userId)
                StatDataUtil.clickToEaterMain(
                    3,
                    item.author?.userId,
                    holder.context.javaClass.simpleName
                )
            }
            //跳转回复详情
            llReplies.showReplies(item)
            llReplies.setOnClickListener {
                //跳转评论回复列表
                CommunityNavigator.openReplies(
                    item.commentSysNo
                )
            }
            //点赞
            tvLike.setOnClickListener {
                //点赞
                callback?.likeComment(item, holder.adapterPosition)
            }
            //显示键盘编辑
            tvCommentContent.setOnClickListener {
                callback?.editComment(item, holder.adapterPosition)
            }
            //长按事件
            tvCommentContent.setOnLongClickListener {
                callback?.commentMoreEvent(item, holder.adapterPosition)
                true
            }
            //跳转话题详情
            tvShowTopic.setOnClickListener {
                LifeNavigator.openCommunityDetail(item.topicSysNo)
                StatDataUtil.clickToCommunityDetail(
                    item.topicSysNo,
                    StatDataUtil.DetailSource.comment.value,
                    "",
                    "com.pridador.android.community.activity.CommunityCommentsActivity"
                )
            }
        }
    }

    interface ViewHolderCallback{
        fun likeComment(comment: CommentItemData, adapterPosition: Int)
        fun editComment(comment: CommentItemData, adapterPosition: Int)
        fun commentMoreEvent(comment: CommentItemData, adapterPosition: Int)
    }
}
