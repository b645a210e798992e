/*
 * One activity serves two screens, picked by the "msgType" int extra. Without the extra it shows
 * the message kinds plus recent messages, and with a value of 0 or more it shows that kind's list.
 * Both modes share the adapter, the holder callback and the list setup, but differ in layout, view
 * model and registered row types. Paging is load-more only. Each view model reports paging status
 * through a LiveData that observeRefresh maps onto the SmartRefreshLayout, and reports errors
 * through an observable field shown as a toast.
 */
package com.pridador.android.community.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlailife.activity.library.basic.BaseActivity
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommunityMessageData
import com.pridador.android.community.bean.MessageIconData
import com.pridador.android.community.databinding.BlCommunityActivityCommunityMessageBinding
import com.pridador.android.community.databinding.BlCommunityActivityCommunityMessageListBinding
import com.pridador.android.community.holder.CommunityAuditMessageHolder
import com.pridador.android.community.holder.CommunityMessageItemHolder
import com.pridador.android.community.holder.CommunityRecentlyMessageItemHolder
import com.pridador.android.community.model.CommunityMessageCenterViewModel
import com.pridador.android.community.model.CommunityMessageListViewModel
import com.pridador.android.community.model.CommunityMessageViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The community messages. "/community/message" lists the kinds of message (each opens its list) and
 * the unread messages (likes, comments, follows), and the history after them on request;
 * "/community/message/list" (extra msgType) lists the messages of one kind.
 */
@Route(path = "/community/message")
class CommunityMessageActivity : BaseActivity() {

    /**
     * Given to the row holders so that a row can ask for the message history or show a toast.
     */
    interface CommunityMessageCallback {
        fun reqHistoryMessage()
        fun holdToast(msg: String?)
    }

    private val adapter = MultiTypeAdapter()
    private val callback = object : CommunityMessageCallback {
        override fun reqHistoryMessage() {
            // recentModel exists only in the recent-messages mode, so in a single-kind list this
            // call does nothing.
            recentModel?.reqHistoryList()
        }

        override fun holdToast(msg: String?) {
            toast(msg)
        }
    }
    private var recentModel: CommunityMessageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val msgType = intent.getIntExtra("msgType", -1)
        // A missing extra reads as -1 and selects the recent screen. 0 already counts as a message
        // kind.
        if (msgType >= 0) showTypeList(msgType) else showRecentList()
    }

    private fun showRecentList() {
        val binding: BlCommunityActivityCommunityMessageBinding =
            bindContentView(R.layout.bl_community_activity_community_message)
        val model = ViewModelProvider(this)[CommunityMessageViewModel::class.java]
        recentModel = model
        val centre = ViewModelProvider(this)[CommunityMessageCenterViewModel::class.java]
        adapter.register(MessageIconData::class.java, CommunityAuditMessageHolder())
        adapter.register(CommunityMessageData::class.java, CommunityRecentlyMessageItemHolder(callback))
        initList(binding.recyclerView, binding.smartRefreshLayout)
        // Passes 2 to loadMoreMessage while isCanLoadMore is true, and 1 otherwise.
        binding.smartRefreshLayout.setOnLoadMoreListener { model.loadMoreMessage(if (model.isCanLoadMore.value == true) 2 else 1) }
        // the kinds of message (each opens its own list) above the recent messages
        val show = {
            val items = ArrayList<Any>(centre.getMessageCenterIcons().value?.messages.orEmpty())
            items.addAll(model.communityMessageList.value.orEmpty())
            binding.isShowEmptyUI = items.isEmpty()
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        // Both sources call show, which rebuilds one list with the kinds first and the messages
        // after and treats a missing value as empty. With 3 kinds and 5 messages, rows 0 to 2 are
        // kinds and rows 3 to 7 are messages. The empty view shows only when both are empty.
        centre.getMessageCenterIcons().observe(this) { show() }
        model.communityMessageList.observe(this) { show() }
        // The kinds and the unread messages are requested separately, so either may arrive first;
        // show handles both orders.
        centre.loadMessageCenter()
        observeRefresh(model.smartRefreshStatus, binding.smartRefreshLayout)
        model.errorInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // runOnUiThread puts the toast on the main thread, whichever thread set errorInfo.
                runOnUiThread { toast(model.errorInfo.get()?.errorMsg) }
            }
        })
        model.reqUnReadMessageList()
    }

    private fun showTypeList(msgType: Int) {
        val binding: BlCommunityActivityCommunityMessageListBinding =
            bindContentView(R.layout.bl_community_activity_community_message_list)
        val model = ViewModelProvider(this)[CommunityMessageListViewModel::class.java]
        // This mode registers only message rows, with a different holder from the recent screen.
        adapter.register(CommunityMessageData::class.java, CommunityMessageItemHolder(callback))
        initList(binding.recyclerView, binding.smartRefreshLayout)
        // Load-more asks for the next page of the same kind.
        binding.smartRefreshLayout.setOnLoadMoreListener { model.loadMoreMessage(msgType) }
        // Each post replaces the rows with a copy of the whole list.
        model.communityMessageList.observe(this) {
            binding.isShowEmptyUI = it.isEmpty()
            adapter.items = ArrayList<Any>(it)
            adapter.notifyDataSetChanged()
        }
        observeRefresh(model.smartRefreshStatus, binding.smartRefreshLayout)
        model.errorInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Same main-thread hop for the error toast as on the recent screen.
                runOnUiThread { toast(model.errorInfo.get()?.errorMsg) }
            }
        })
        model.loadMessageList(msgType)
    }

    /**
     * Pull-to-refresh is off in both modes, so only load-more fetches data.
     */
    private fun initList(list: androidx.recyclerview.widget.RecyclerView, refresh: SmartRefreshLayout) {
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        refresh.setEnableRefresh(false)
    }

    /** 1 more to load, 2 no more, 3 failed (as the view models post them). */
    private fun observeRefresh(status: androidx.lifecycle.MutableLiveData<Int>, refresh: SmartRefreshLayout) {
        // Other values, including 0, leave the footer as it is.
        status.observe(this) {
            when (it) {
                1 -> refresh.finishLoadMore(true)
                2 -> refresh.finishLoadMoreWithNoMoreData()
                3 -> refresh.finishLoadMore(false)
            }
        }
    }

}
