/*
 * Shows one comment and pages through its replies, with loading and paging state held in
 * CommunityRepliesViewModel and pushed back through LiveData. refresh() resets the cursor and
 * reloads both the comment and the first replies. Load-more keeps the list and asks for replies
 * after the last shown sysno. Both the reply dialog's send success and the delete dialog's success
 * call refresh(), so the screen reloads from the start after either change.
 */
package com.pridador.android.community.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.data.UserSession
import com.pridador.android.community.R
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.databinding.BlCommunityActivityCommunityRepliesBinding
import com.pridador.android.community.holder.CommunityReplyHolder
import com.pridador.android.community.model.CommunityRepliesViewModel
import com.pridador.android.community.view.dialog.CommentDeleteBottomDialog
import com.pridador.android.community.view.dialog.CommentEditBottomDialog
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A comment and all its replies ("/community/replies", extra commentSysNo): the comment is answered
 * from the bottom bar, one's own reply is deleted from the row.
 */
@Route(path = "/community/replies")
class CommunityRepliesActivity : BaseActivity() {

    interface Callback {
        fun goReply()
    }

    lateinit var binding: BlCommunityActivityCommunityRepliesBinding
    lateinit var viewModel: CommunityRepliesViewModel
    private val adapter = MultiTypeAdapter()
    private var commentSysNo = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The number may arrive as text or as an int. "42" parses to 42. An int extra makes
        // getStringExtra return null, so getIntExtra reads it. With neither, or with non-numeric
        // text, the result is 0.
        commentSysNo = intent.getStringExtra("commentSysNo")?.toIntOrNull() ?: intent.getIntExtra("commentSysNo", 0)
        binding = bindContentView(R.layout.bl_community_activity_community_replies)
        viewModel = ViewModelProvider(this)[CommunityRepliesViewModel::class.java]
        binding.isShowEmptyUI = viewModel.isShowEmptyUI
        binding.isShowDataNullUI = viewModel.isShowNullUI
        binding.userAvatar = UserSession.getInstance().avatarUrl
        binding.callback = object : Callback {
            override fun goReply() {
                // Only a logged-in user reaches the dialog; the author's nickname passed in is
                // null until commentItemData has loaded.
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    val dialog = CommentEditBottomDialog.newInstance(CommentEditBottomDialog.EDIT_REPLY, commentSysNo,
                        viewModel.commentItemData.value?.author?.nickName)
                    dialog.setCallback(object : CommentEditBottomDialog.Callback {
                        override fun sendSuccess(content: String, answerSysNo: Int) = refresh()
                    })
                    dialog.show(supportFragmentManager, "reply")
                }
            }
        }
        val holder = CommunityReplyHolder()
        holder.setCallback(object : CommunityReplyHolder.ViewHolderCallback {
            override fun deleteReply(item: AnswerItemData, adapterPosition: Int) {
                // canDel comes from the reply row itself; a successful delete reloads everything
                // rather than removing the row at adapterPosition.
                val dialog = CommentDeleteBottomDialog.getInstance(item.sysno, item.canDel, false, false)
                dialog.setCallback(object : CommentDeleteBottomDialog.Callback {
                    override fun delete() = refresh()
                    override fun reply() {}
                })
                dialog.show(supportFragmentManager, "delete")
            }
        })
        adapter.register(AnswerItemData::class.java, holder)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.isRefresh = false
            // Paging uses a cursor: the sysno of the last shown reply, or 0 when the list is
            // empty, which is the same start refresh() uses.
            viewModel.lastSysNo = viewModel.replyList.value?.lastOrNull()?.sysno ?: 0
            viewModel.loadReplies(commentSysNo)
        }
        viewModel.commentItemData.observe(this) { binding.commentData = it }
        // Each emission is a whole list, so the adapter takes it as is and redraws all rows.
        viewModel.replyList.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.smartRefreshStatus.observe(this) {
            // Status codes from the view model: 0 ends a refresh, 1 ends a page with more to come,
            // 2 marks no more data, and 3 ends a failed page.
            when (it) {
                0 -> binding.smartRefreshLayout.finishRefresh()
                1 -> binding.smartRefreshLayout.finishLoadMore(true)
                2 -> binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                3 -> binding.smartRefreshLayout.finishLoadMore(false)
            }
        }
        refresh()
    }

    private fun refresh() {
        // These are the same two fields load-more sets, to false and to the last sysno; here they
        // point the next reply load back at the start.
        viewModel.isRefresh = true
        viewModel.lastSysNo = 0
        viewModel.loadSingleComment(commentSysNo)
        viewModel.loadReplies(commentSysNo)
    }
}
