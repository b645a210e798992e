/*
 * Shows one topic with its media, author, likes, linked products and a comment list that mixes
 * comments, replies and "show more" rows, all driven by CommunityContentViewModel. onCreate reads
 * the topic number, wires the layout callback and both adapters, and subscribes to the view model.
 * It then starts three separate loads for the topic, its products and its first comments. Every
 * action that writes data waits for a login check, and the comment and reply sheets pass the sent
 * text back to the view model. Deleting the topic posts to deleteTopicStatus, which closes the
 * screen.
 */
package com.pridador.android.community.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.benlailife.activity.library.common.LifeNavigator
import com.android.pridador.data.UserSession
import com.pridador.android.community.R
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.bean.MoreReplyBean
import com.pridador.android.community.bean.RecommendProductData
import com.pridador.android.community.bean.SampleReplyBean
import com.pridador.android.community.databinding.BlCommunityActivityCommunityContentBinding
import com.pridador.android.community.holder.CommunityNewCommentHolder
import com.pridador.android.community.holder.CommunityNewReplyHolder
import com.pridador.android.community.holder.CommunityShowMoreReplyHolder
import com.pridador.android.community.holder.SquareAssociationPrdHolder
import com.pridador.android.community.model.CommunityContentViewModel
import com.pridador.android.community.view.CommunityMorePopupWindow
import com.pridador.android.community.view.dialog.CommentDeleteBottomDialog
import com.pridador.android.community.view.dialog.CommentEditBottomDialog
import com.pridador.android.community.view.dialog.UserOfLikeTopicBottomDialog
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A topic ("/community/detail", extras sysNo and toComments): its text, pictures, author (follow),
 * likes, the products it names and its comments with their replies. Comments and replies are written
 * in the comment sheet; one's own are deleted from the long-press sheet.
 */
@Route(path = "/community/detail")
class CommunityContentActivity : BaseActivity() {

    /**
     * Actions bound to the layout's buttons, implemented once by the callback property below.
     */
    interface Callback {
        fun back()
        fun likeTopic()
        fun comment()
        fun follow()
        fun showMore()
        fun toAuthorHome()
        fun showLikeUsers()
        fun moreComments()
    }

    lateinit var binding: BlCommunityActivityCommunityContentBinding
    lateinit var viewModel: CommunityContentViewModel
    private var sysNo = 0
    /**
     * Holds comments, replies and "show more" rows in one list. productAdapter holds the
     * horizontal product strip.
     */
    private val commentAdapter = MultiTypeAdapter()
    private val productAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A string extra such as "42" gives 42. An extra put as an Int makes getStringExtra return
        // null, so getIntExtra reads it instead. No extra, or a string that is not a number, ends
        // in 0.
        sysNo = intent.getStringExtra("sysNo")?.toIntOrNull() ?: intent.getIntExtra("sysNo", 0)
        binding = bindContentView(R.layout.bl_community_activity_community_content)
        viewModel = ViewModelProvider(this)[CommunityContentViewModel::class.java]
        binding.viewModel = viewModel
        binding.isShowEmptyUI = viewModel.isShowEmptyUi
        binding.userAvatar = UserSession.getInstance().avatarUrl
        // The callback property is initialised when the activity is constructed, so it is already
        // set here even though it is declared below onCreate.
        binding.callback = callback
        // The adapters are registered before subscribing, so the first posted list already has a
        // binder for every row type.
        initLists()
        subscribe()
        viewModel.loadCommunityContent(sysNo)
        viewModel.loadCommunityProducts(sysNo)
        viewModel.loadSampleComments(sysNo)
    }

    private val callback = object : Callback {
        override fun back() = finish()

        override fun likeTopic() {
            AccountServiceManager.getInstance().checkLoginWithCallback {
                // Reads the like flag from the last posted content. Before content arrives the
                // flag is null, so a tap likes the topic.
                if (viewModel.getCommunityContent().value?.like == true) viewModel.cancelLikeTopic(sysNo) else viewModel.likeTopic(sysNo)
            }
        }

        override fun comment() {
            AccountServiceManager.getInstance().checkLoginWithCallback {
                val dialog = CommentEditBottomDialog.newInstance(CommentEditBottomDialog.EDIT_COMMENT, sysNo)
                dialog.setCallback(object : CommentEditBottomDialog.Callback {
                    override fun sendSuccess(content: String, answerSysNo: Int) {
                        // The sent text and the answerSysNo returned by the sheet go to the view
                        // model instead of triggering a refresh here.
                        viewModel.insertCommentContent(sysNo, content, answerSysNo)
                    }
                })
                dialog.show(supportFragmentManager, "comment")
            }
        }

        override fun follow() {
            AccountServiceManager.getInstance().checkLoginWithCallback {
                // A missing content or followStatus counts as 0. Statuses 1 and 3 call
                // deleteFriend, and every other value calls followFriend.
                val status = viewModel.getCommunityContent().value?.followStatus ?: 0
                if (status == 1 || status == 3) viewModel.deleteFriend() else viewModel.followFriend()
            }
        }

        override fun showMore() {
            // Nothing opens until the content has loaded, because the edit and delete entries
            // depend on its canEdit and canDelete flags.
            val content = viewModel.getCommunityContent().value ?: return
            val popup = CommunityMorePopupWindow(this@CommunityContentActivity, object : CommunityMorePopupWindow.Callback {
                override fun editClick() {
                    // Opens the submit screen with this topic's number passed as a string.
                    ARouter.getInstance().build("/community/submit").withString("sysNo", sysNo.toString()).navigation()
                }

                // Only requests the deletion. The screen closes when deleteTopicStatus posts true.
                override fun deleteClick() = viewModel.deleteTopic(sysNo)

                override fun goShoppingCart() {
                    ARouter.getInstance().build("/cart/newcart").navigation()
                }

                override fun goHome() {
                    ARouter.getInstance().build("/home/main").withBoolean("isHome", true).navigation()
                }
            })
            if (content.canEdit) popup.showEditButton()
            if (content.canDelete) popup.showDeleteButton()
            popup.showAsDropDown(binding.ivShowMore)
        }

        override fun toAuthorHome() {
            // Passes a null userId when the content or its author is missing.
            LifeNavigator.openEaterHome(viewModel.getCommunityContent().value?.author?.userId)
        }

        override fun showLikeUsers() {
            UserOfLikeTopicBottomDialog.newInstance(sysNo).show(supportFragmentManager, "likes")
        }

        override fun moreComments() {
            // Hands over the topic number as an Int extra, which CommunityCommentsActivity reads
            // with getIntExtra.
            startActivity(Intent(this@CommunityContentActivity, CommunityCommentsActivity::class.java).putExtra("sysNo", sysNo))
        }
    }

    /**
     * Builds the three row binders for the comment list, each forwarding its clicks with the row's
     * adapter position, plus the product binder for the horizontal strip.
     */
    private fun initLists() {
        val commentHolder = CommunityNewCommentHolder()
        commentHolder.setCallback(object : CommunityNewCommentHolder.ViewHolderCallback {
            override fun likeComment(comment: CommentItemData, adapterPosition: Int) {
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    if (comment.isLike) viewModel.cancelLikeComment(comment, adapterPosition) else viewModel.likeComment(comment, adapterPosition)
                }
            }

            override fun commentMoreEvent(comment: CommentItemData, adapterPosition: Int) {
                // Comments open the sheet with isComment true. Its reply entry answers the comment
                // as commentType 1, the same as a direct reply tap.
                showDeleteSheet(comment.commentSysNo, comment.canDel, true, adapterPosition) { reply(comment.commentSysNo, comment.author?.nickName, adapterPosition, comment.author, 1) }
            }

            override fun editComment(comment: CommentItemData, adapterPosition: Int) {
                reply(comment.commentSysNo, comment.author?.nickName, adapterPosition, comment.author, 1)
            }
        })
        val replyHolder = CommunityNewReplyHolder()
        replyHolder.setCallback(object : CommunityNewReplyHolder.ReplyHolderCallback {
            override fun replyMoreEvent(comment: AnswerItemData, adapterPosition: Int) {
                // Replies use their own sysno and isComment false, and answer as commentType 2.
                showDeleteSheet(comment.sysno, comment.canDel, false, adapterPosition) { reply(comment.sysno, comment.author?.nickName, adapterPosition, comment.author, 2) }
            }

            override fun likeReplyEvent(answerItem: AnswerItemData, adapterPosition: Int) {
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    // Same toggle as for comments: the reply's isLike at tap time picks cancelling
                    // or liking.
                    if (answerItem.isLike) viewModel.cancelLikeReply(answerItem, adapterPosition) else viewModel.likeReply(answerItem, adapterPosition)
                }
            }

            override fun editReply(answerItem: AnswerItemData, adapterPosition: Int) {
                reply(answerItem.sysno, answerItem.author?.nickName, adapterPosition, answerItem.author, 2)
            }
        })
        val moreHolder = CommunityShowMoreReplyHolder()
        moreHolder.setCallback(object : CommunityShowMoreReplyHolder.ShowMoreReplyTextCallback {
            override fun insertMoreReply(item: MoreReplyBean, position: Int, replyBean: SampleReplyBean) {
                viewModel.insertMoreReplies(item, position, replyBean)
            }
        })
        // The binder is chosen by the item's class, so the view model may mix CommentItemData,
        // AnswerItemData and MoreReplyBean in one list.
        commentAdapter.register(CommentItemData::class.java, commentHolder)
        commentAdapter.register(AnswerItemData::class.java, replyHolder)
        commentAdapter.register(MoreReplyBean::class.java, moreHolder)
        binding.rvComments.layoutManager = LinearLayoutManager(this)
        binding.rvComments.adapter = commentAdapter
        productAdapter.register(RecommendProductData::class.java, SquareAssociationPrdHolder(1, sysNo))
        binding.rvRecommendProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommendProducts.adapter = productAdapter
    }

    /** Reply to a comment (commentType 1) or to a reply (2) in the comment sheet. */
    private fun reply(sysNo: Int, userName: String?, position: Int, author: com.pridador.android.community.bean.AuthorData?, commentType: Int) {
        AccountServiceManager.getInstance().checkLoginWithCallback {
            // The sheet targets the comment or reply number. The position, author and commentType
            // are captured here and passed to insertReplyContent together with the sent text.
            val dialog = CommentEditBottomDialog.newInstance(CommentEditBottomDialog.EDIT_REPLY, sysNo, userName)
            dialog.setCallback(object : CommentEditBottomDialog.Callback {
                override fun sendSuccess(content: String, answerSysNo: Int) {
                    viewModel.insertReplyContent(content, answerSysNo, position, author, commentType)
                }
            })
            dialog.show(supportFragmentManager, "reply")
        }
    }

    /**
     * Shared by comments and replies. Delete removes by adapter position through deleteComment or
     * deleteReply depending on isComment, and reply runs the given action.
     */
    private fun showDeleteSheet(sysNo: Int, canDelete: Boolean, isComment: Boolean, position: Int, onReply: () -> Unit) {
        val dialog = CommentDeleteBottomDialog.getInstance(sysNo, canDelete, isComment)
        dialog.setCallback(object : CommentDeleteBottomDialog.Callback {
            override fun delete() {
                if (isComment) viewModel.deleteComment(position) else viewModel.deleteReply(position)
            }

            override fun reply() = onReply()
        })
        dialog.show(supportFragmentManager, "delete")
    }

    private fun subscribe() {
        // Each content post rebinds the header, resets the follow button to the posted status,
        // refreshes the like avatars and reloads the media.
        viewModel.getCommunityContent().observe(this) {
            binding.contentData = it
            binding.followCommunityContent.stopLoadingWithType(it.followStatus)
            binding.llLikeAvatars.loadAvatars(it.topicLikeCustomerDtos)
            val files = it.files ?: arrayListOf()
            // A null file list is treated as empty. For two files of another type and one of
            // fileType 2, the media view gets three URLs, true and 3.
            binding.loopView.setMedia(ArrayList(files.map { file -> file.fileUrl }), files.any { file -> file.fileType == 2 }, files.size)
        }
        viewModel.getRecommendProduct().observe(this) {
            // The product count is bound separately from the items.
            binding.productNum = it.size
            productAdapter.items = it
            productAdapter.notifyDataSetChanged()
        }
        viewModel.getCommentBeans().observe(this) { binding.commentBean = it }
        viewModel.getCommentLists().observe(this) {
            commentAdapter.items = it
            commentAdapter.notifyDataSetChanged()
        }
        // A change of the topic's like is told as position 0 too: the topic is bound again with the row.
        viewModel.getCommentPosition().observe(this) {
            // Rebinds the header from the current content so that its like state shows the change.
            binding.contentData = viewModel.getCommunityContent().value
            // The range check skips positions outside the list, such as 0 while no comments are
            // loaded, so only existing rows are redrawn.
            if (it in 0 until commentAdapter.itemCount) commentAdapter.notifyItemChanged(it)
        }
        // Closes the screen once the view model reports the topic deleted. A false value is
        // ignored.
        viewModel.deleteTopicStatus.observe(this) { if (it) finish() }
    }
}
