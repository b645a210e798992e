/*
 * Lists, page by page, either the users someone follows or that user's fans, as chosen by the
 * "type" extra, with a follow button on each row. onCreate binds the Presenter to both the layout
 * and every row. load() then fetches pages from CommunityRepo and appends them, driven only by
 * load-more because pull-to-refresh is off. pageIndex is the shared cursor: the load-more listener
 * advances it and a failed load moves it back. Follow taps store the server's new relation on the
 * row, so the next tap takes the matching branch.
 */
package com.pridador.android.community.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.benlailife.activity.library.common.LifeNavigator
import com.android.benlailife.activity.library.listener.ConfirmDialogListener
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.CommunityFollowView
import com.pridador.android.community.R
import com.pridador.android.community.bean.TopicFollowBean
import com.pridador.android.community.databinding.BlCommunityActivityFollowBinding
import com.pridador.android.community.dialog.CancelEditDialog
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.launch
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.SingleTypeAdapter

/** The people a user follows (type "follow") or the user's fans ("fans"), paged, each with a follow button. */
class CommunityFollowActivity : BaseActivity() {

    lateinit var binding: BlCommunityActivityFollowBinding
    private lateinit var adapter: SingleTypeAdapter<TopicFollowBean>
    private var userId: String? = null
    private var type = TYPE_FOLLOW
    /**
     * One-based page cursor, advanced before each load-more request and moved back when that
     * request fails.
     */
    private var pageIndex = 1

    /**
     * Set on the layout and on the adapter, so rows call clickFollowView and toCommunityHome with
     * their own item.
     */
    inner class Presenter : BaseBindingAdapter.Presenter {
        fun back() = finish()

        fun toCommunityHome(userId: String?) = LifeNavigator.openEaterHome(userId)

        fun clickFollowView(item: TopicFollowBean?, view: View) {
            val bean = item ?: return
            AccountServiceManager.getInstance().checkLoginWithCallback {
                // Relation 1 or 3 asks for confirmation before unfollowing, and any other relation
                // follows at once. The tapped view must be a CommunityFollowView, or the cast
                // throws.
                if (bean.relation == 1 || bean.relation == 3) {
                    CancelEditDialog(this@CommunityFollowActivity, object : ConfirmDialogListener {
                        override fun onConfirm() = follow(bean, view as CommunityFollowView, false)
                        override fun onCancel() {}
                    }, getString(R.string.bl_community_follow_cancel_tips)).show()
                } else {
                    follow(bean, view as CommunityFollowView, true)
                }
            }
        }
    }

    /**
     * The button shows loading until the answer arrives. Success stores the returned followStatus
     * in the row bean and shows it. Failure shows the error and restores the button to the bean's
     * unchanged relation.
     */
    private fun follow(bean: TopicFollowBean, view: CommunityFollowView, follow: Boolean) {
        view.startLoading()
        lifecycleScope.launch {
            val response = if (follow) CommunityRepo.followFriend(bean.user?.userId) else CommunityRepo.deleteFriend(bean.user?.userId)
            response.onSuccess {
                bean.relation = it.followStatus
                view.stopLoadingWithType(it.followStatus)
            }.onError {
                toast(it.msg)
                view.stopLoadingWithType(bean.relation)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("userId")
        // Any value other than "fans" loads the followed users.
        type = intent.getStringExtra("type") ?: TYPE_FOLLOW
        binding = bindContentView(R.layout.bl_community_activity_follow)
        val presenter = Presenter()
        adapter = SingleTypeAdapter(this, R.layout.bl_community_item_follow)
        adapter.setPresenter(presenter)
        binding.presenter = presenter
        binding.type = type
        binding.adapter = adapter
        binding.rvCommunityFollow.layoutManager = LinearLayoutManager(this)
        binding.rvCommunityFollow.adapter = adapter
        binding.refreshCommunityFollow.setEnableRefresh(false)
        binding.refreshCommunityFollow.setOnLoadMoreListener {
            pageIndex++
            load()
        }
        load()
    }

    private fun load() {
        lifecycleScope.launch {
            // Each page is appended to the rows already shown. A full page of 20 leaves load-more
            // open, while a page of 7 marks the end. On failure pageIndex goes back, so if page 3
            // fails, the next pull asks for page 3 again.
            val response = if (type == TYPE_FANS) CommunityRepo.getFans(userId, pageIndex, PAGE_SIZE) else CommunityRepo.getFollow(userId, pageIndex, PAGE_SIZE)
            response.onSuccess {
                adapter.addAll(it)
                // Empty is judged over all rows so far, so only an empty first page shows the
                // empty view.
                binding.empty = adapter.itemCount == 0
                if (it.size < PAGE_SIZE) binding.refreshCommunityFollow.finishLoadMoreWithNoMoreData() else binding.refreshCommunityFollow.finishLoadMore(true)
            }.onError {
                toast(it.msg)
                pageIndex--
                binding.refreshCommunityFollow.finishLoadMore(false)
            }
        }
    }

    companion object {
        const val TYPE_FOLLOW = "follow"
        const val TYPE_FANS = "fans"
        private const val PAGE_SIZE = 20
    }
}
