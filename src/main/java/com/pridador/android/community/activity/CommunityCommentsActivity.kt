/*
 * Shows all comments on one topic as a paged list. Each comment can be liked or answered, or
 * opened in a sheet that deletes or answers it, and the topic itself is commented from the bottom
 * bar. The topic number read from the intent feeds every load and refresh. The view model posts
 * the whole list, a single changed row or a paging status, and the activity maps each onto the
 * adapter or the SmartRefreshLayout. A successful send or delete reloads the list rather than
 * patching rows.
 */
package com.pridador.android.community.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.data.UserSession
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.databinding.BlCommunityActivityCommunityCommentsBinding
import com.pridador.android.community.holder.CommunityCommentHolder
import com.pridador.android.community.model.CommunityCommentsViewModel
import com.pridador.android.community.view.dialog.CommentDeleteBottomDialog
import com.pridador.android.community.view.dialog.CommentEditBottomDialog
import me.drakeet.multitype.MultiTypeAdapter

/**
 * All comments of a topic (extra sysNo), paged, each with its latest replies; a comment is liked,
 * answered, or (one's own) deleted here, and the topic is commented from the bottom bar.
 */
class CommunityCommentsActivity : BaseActivity() {

    /**
     * Bound to the layout. Its single action opens the comment sheet aimed at the topic, not at a
     * comment.
     */
    interface Callback {
        fun commentTopic()
    }

    lateinit var binding: BlCommunityActivityCommunityCommentsBinding
    lateinit var viewModel: CommunityCommentsViewModel
    private val adapter = MultiTypeAdapter()
    /**
     * Topic number from the "sysNo" int extra. It is 0 when the extra is missing, and that 0 is
     * then used for every request.
     */
    private var sysNo = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sysNo = intent.getIntExtra("sysNo", 0)
        binding = bindContentView(R.layout.bl_community_activity_community_comments)
        viewModel = ViewModelProvider(this)[CommunityCommentsViewModel::class.java]
        binding.isShowEmptyUI = viewModel.isShowEmptyUI
        binding.userAvatar = UserSession.getInstance().avatarUrl
        binding.callback = object : Callback {
            override fun commentTopic() {
                edit(CommentEditBottomDialog.EDIT_COMMENT, sysNo, null)
            }
        }
        val holder = CommunityCommentHolder()
        holder.setCallback(object : CommunityCommentHolder.ViewHolderCallback {
            override fun likeComment(comment: CommentItemData, adapterPosition: Int) {
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    // The choice is made from the comment's isLike at tap time, after login is
                    // confirmed, so a tap on a liked comment cancels the like.
                    if (comment.isLike) viewModel.cancelLikeComment(comment, adapterPosition) else viewModel.likeComment(comment, adapterPosition)
                }
            }

            override fun editComment(comment: CommentItemData, adapterPosition: Int) {
                // Answers the comment itself: the target is its commentSysNo, and the sheet shows
                // the author's nickname, or null when the comment has no author.
                edit(CommentEditBottomDialog.EDIT_REPLY, comment.commentSysNo, comment.author?.nickName)
            }

            override fun commentMoreEvent(comment: CommentItemData, adapterPosition: Int) {
                val dialog = CommentDeleteBottomDialog.getInstance(comment.commentSysNo, comment.canDel, true)
                dialog.setCallback(object : CommentDeleteBottomDialog.Callback {
                    // A deletion reloads the whole list for the topic, not just the removed row.
                    override fun delete() = viewModel.refreshComments(sysNo)
                    override fun reply() = edit(CommentEditBottomDialog.EDIT_REPLY, comment.commentSysNo, comment.author?.nickName)
                })
                dialog.show(supportFragmentManager, "delete")
            }
        })
        // Only CommentItemData rows are registered, so every item the view model posts must be of
        // that type.
        adapter.register(CommentItemData::class.java, holder)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.refreshComments(sysNo) }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMoreComment(sysNo) }
        viewModel.getCommentLists().observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // Carries one adapter position, used for like changes so that only that row is redrawn.
        viewModel.getCommentPosition().observe(this) { adapter.notifyItemChanged(it) }
        // Status 0 ends the pull-to-refresh. 1 and 3 end load-more as succeeded or failed, and 2
        // marks that no more pages exist. Any other value does nothing.
        viewModel.smartRefreshStatus.observe(this) {
            when (it) {
                0 -> binding.smartRefreshLayout.finishRefresh()
                1 -> binding.smartRefreshLayout.finishLoadMore(true)
                2 -> binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                3 -> binding.smartRefreshLayout.finishLoadMore(false)
            }
        }
        viewModel.refreshComments(sysNo)
    }

    /**
     * Shared by the bottom bar and the reply actions. Login is checked first, then the sheet opens
     * with the given type and target. A successful send reloads the comments using the activity's
     * sysNo, whatever targetSysNo was.
     */
    private fun edit(type: Int, targetSysNo: Int, userName: String?) {
        AccountServiceManager.getInstance().checkLoginWithCallback {
            val dialog = CommentEditBottomDialog.newInstance(type, targetSysNo, userName)
            dialog.setCallback(object : CommentEditBottomDialog.Callback {
                override fun sendSuccess(content: String, answerSysNo: Int) = viewModel.refreshComments(sysNo)
            })
            dialog.show(supportFragmentManager, "edit")
        }
    }
}
