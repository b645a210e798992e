/*
 * Shows the follow feed of the community square as one RecyclerView list that can hold three kinds
 * of items: friends' moments, a message-notification card and a recommended-users card. The shared
 * `dataList` is filled from the view model's LiveData streams, and `MultiTypeAdapter` picks a
 * holder for each item by its class. Pull-to-refresh and load-more call the view model, and its
 * `smartRefreshStatus` values close those gestures again. Errors arrive through an observable
 * `errorInfo` callback and become either a no-login empty view or a toast. Login and site change
 * broadcasts from `NotificationCenter` trigger a reload while the view exists.
 */
package com.pridador.android.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.benlailife.activity.library.common.CommonRouter
import com.android.pridador.data.UserSession
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.NotificationCenter
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.CommunityRouter
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommunityMessageNotification
import com.pridador.android.community.bean.FriendsMomentData
import com.pridador.android.community.bean.RecommendUserBean
import com.pridador.android.community.databinding.BlCommunityFragmentSquareFollowBinding
import com.pridador.android.community.holder.CommunityMessageNotificationHolder
import com.pridador.android.community.holder.SquareFollowHolder
import com.pridador.android.community.holder.SquareRecommendUserHolder
import com.pridador.android.community.model.SquareFollowViewModel
import com.pridador.android.community.model.SquareFollowViewModelFactory
import com.pridador.android.community.statistics.StatDataUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import me.drakeet.multitype.MultiTypeAdapter
import java.util.Observer

class SquareFollowFragment : BaseFragment() {

    private lateinit var binding: BlCommunityFragmentSquareFollowBinding
    private val viewModel: SquareFollowViewModel by viewModels {
        SquareFollowViewModelFactory()
    }
    /**
     * Holds every item of the list in display order; when a notification card is present it always
     * sits at index 0, and at most one recommended-users card is kept.
     */
    private val dataList = arrayListOf<Any>()
    private val multiAdapter by lazy {
        MultiTypeAdapter()
    }
    /**
     * Runs on login state broadcasts: if the user is now logged in, it hides the no-login empty
     * view before reloading, so the empty view does not cover the new data.
     */
    private val loginObserver: Observer = Observer { _, _ ->
        if (UserSession.getInstance().isLogined) {
            binding.viewEmpty.visibility = View.GONE
        }
        viewModel.refreshView()
    }

    private val cityObserver: Observer = Observer { _, _ ->
        viewModel.refreshView()
    }

    /**
     * Remembered so that each reload of the first page can put the card back when `unread > 0`;
     * `clearMessageNotification` sets it to null so a dismissed card does not return.
     */
    private var messageNotification: CommunityMessageNotification? = null

    /**
     * Kept in a field so that `onDestroyView` can detach it from the view model, which outlives
     * the view and would otherwise call back into a stale binding.
     */
    private var errorCallback: Observable.OnPropertyChangedCallback? = null

    private fun createCommunityMessageNotificationHolder(): CommunityMessageNotificationHolder {
        return CommunityMessageNotificationHolder(object :
            CommunityMessageNotificationHolder.MessageNotificationHolderCallback {
            // Opening the message screen also clears the parent's badge; this holder requires the
            // fragment to be hosted inside a `SquareParentFragment`, because the cast throws
            // otherwise.
            override fun toMessageActivity() {
                CommunityRouter.openMessages(true, 0)
                (parentFragment as SquareParentFragment).dismissMessageBadge()
            }

        })
    }

    private fun createRecommendUserHolder(): SquareRecommendUserHolder {
        return SquareRecommendUserHolder(object :
            SquareRecommendUserHolder.RecommendUserHolderCallback {
            // The "exchange" action asks the view model for another batch of recommended users,
            // and `subscribeUI` then swaps the recommended-users card for the new one.
            override fun exchange() {
                viewModel.loadRecommendUsers()
            }

        })
    }

    private fun createSquareFollowHolder(): SquareFollowHolder {
        val holder = SquareFollowHolder()
        holder.setViewHoldCallback(object : ViewHolderCallback {
            override fun likeTopic(data: FriendsMomentData, adapterPosition: Int) {
                // Logged-in users toggle the like: a liked topic is un-liked and any other topic
                // is liked, with the adapter position passed on so only that row is redrawn later.
                // Guests are sent to login instead.
                if (UserSession.getInstance().isLogined) {
                    if (data.like) {
                        viewModel.cancelLikeTopic(data, adapterPosition)
                    } else {
                        viewModel.likeTopic(data, adapterPosition)
                    }
                    StatDataUtil.clickPraiseBtn(
                        data.sysNo,
                        StatDataUtil.PraiseSource.follow.value,
                        data.like,
                        "com.pridador.android.community.fragment.SquareFollowFragment",
                        "",
                        "",
                        ""
                    )

                } else {
                    startLoginActivity()
                }
            }

        })
        return holder
    }

    private fun startLoginActivity() {
        AccountServiceManager.getInstance().startLogin(
            CLASS_NAME,
            context
        )
    }

    private fun initRecyclerView() {
        // 数据类型的映射
        multiAdapter.register(FriendsMomentData::class.java, createSquareFollowHolder())
        multiAdapter.register(
            CommunityMessageNotification::class.java,
            createCommunityMessageNotificationHolder()
        )
        multiAdapter.register(RecommendUserBean::class.java, createRecommendUserHolder())
        binding.recyclerView.adapter = multiAdapter // 设置适配器
        // 刷新动作的监听
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.refreshView()
            StatDataUtil.listRefresh(
                2,
                "",
                -5,
                CLASS_NAME,
                -1
            )
        }
        // 底部的加载更多的动作监听
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
            StatDataUtil.squareListLoadMore(
                2,
                CLASS_NAME,
                "",
                -5,
                -1
            )

        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Turns load-more off and shows the empty view. With the default empty `actionName` the button
     * is disabled. A refresh action gets the network-error image and reloads when clicked. Any
     * other action name opens login.
     */
    private fun showEmptyViewStyle(title: String, subTitle: String, actionName: String = "") {
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.viewEmpty.visibility = View.VISIBLE
        binding.viewEmpty.setTitle(title)
        binding.viewEmpty.setSubTitle(subTitle)
        if (actionName.isNotEmpty()) {
            binding.viewEmpty.setActionName(actionName)
            binding.viewEmpty.setEnableAction(true)
            if (actionName == "刷新") {
                binding.viewEmpty.setEmptySrc(R.drawable.img_net_error)
            }
            binding.viewEmpty.setActionClickListener {
                if (actionName == getString(R.string.bl_community_refresh)) {
                    viewModel.refreshView()
                } else {
                    CommonRouter.toLogin(CLASS_NAME)
                }
            }
        } else {
            binding.viewEmpty.setEnableAction(false)
        }
    }

    /**
     * 和viewmodel的ui层交互
     */
    private fun subscribeUI() {
        viewModel.recommendUserBean.observe(viewLifecycleOwner, {
            //加载为空
            if (it?.list == null || (it.list.isEmpty() && dataList.isEmpty())) {
                showEmptyViewStyle(
                    getString(R.string.bl_community_empty_follow),
                    getString(R.string.bl_community_go_square_find)
                )
            } else {
                dataList.removeAll { item -> item is RecommendUserBean }
                dataList.add(it)
                multiAdapter.notifyDataSetChanged()
            }
        })
        // 在此时更新adapter
        viewModel.getSquareFollowList().observe(viewLifecycleOwner, {
            //加载错误状态
            if (it == null) {
                // A null follow list signals a load failure: the empty view offers a refresh
                // action and the refresh layout is hidden until a later load succeeds.
                showEmptyViewStyle(
                    getString(R.string.bl_community_net_not_run),
                    getString(R.string.bl_community_net_tips),
                    getString(R.string.bl_community_refresh)
                )
                binding.smartRefreshLayout.visibility = View.GONE
            } else {
                //加载完成状态
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.smartRefreshLayout.setEnableRefresh(true)
                binding.smartRefreshLayout.setEnableLoadMore(true)
                // `lastSysNo == 0` marks a first-page load, so the old items are cleared and the
                // remembered notification card is put back at the head before the new page is
                // appended.
                if (viewModel.lastSysNo == 0) {
                    //加载关注页的第一页
                    dataList.clear()
                    messageNotification?.let {
                        if (it.unread > 0) {
                            showMessageNotification(it)
                        }
                    }
                }
                // Example: on the first page with 3 unread messages, `dataList` is
                // `[notification]` and the page comes back empty. The second clause matches, so
                // recommended users are loaded and load-more is turned off. A non-empty page hides
                // the empty view instead.
                if ((it.isEmpty() && dataList.isEmpty()) || (it.isEmpty() && dataList.isNotEmpty() && dataList.size == 1 && dataList[0] is CommunityMessageNotification)) {
                    // 加载推荐用户
                    viewModel.loadRecommendUsers()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    StatDataUtil.showRecommentList(CLASS_NAME)
                } else {
                    binding.viewEmpty.visibility = View.GONE
                }
                dataList.addAll(it)
                multiAdapter.setItems(dataList)
                multiAdapter.notifyDataSetChanged()
            }
        })

        // The view model emits the adapter position of a topic whose like state changed, so only
        // that row is redrawn.
        viewModel.getItemPositionLikes().observe(viewLifecycleOwner, {
            multiAdapter.notifyItemChanged(it)
        })

        errorCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The view model sets the error from its IO dispatcher: the views change on the main thread.
                binding.root.post { showError() }
            }

            private fun showError() {
                //未登录，空状态
                if (viewModel.errorInfo.get()?.errorCode == "100") {
                    binding.smartRefreshLayout.setEnableRefresh(false)
                    showEmptyViewStyle(
                        getString(R.string.bl_community_no_login),
                        getString(R.string.bl_community_login_to_show_more_delicious_foods),
                        getString(R.string.bl_community_to_login)
                    )
                    multiAdapter.items = arrayListOf<Any>()
                    multiAdapter.notifyDataSetChanged()
                } else {
                    toast(viewModel.errorInfo.get()?.errorMsg)
                }
            }
        }.also { viewModel.errorInfo.addOnPropertyChangedCallback(it) }

        viewModel.smartRefreshStatus.observe(viewLifecycleOwner, {
            // Maps the view model's status codes to the refresh layout: 0 ends a refresh, 1 ends
            // load-more as a success, 3 ends it as a failure, and 2 ends it with no more data.
            // Other values are ignored.
            when (it) {
                0 -> {
                    binding.smartRefreshLayout.finishRefresh()
                }
                2 -> {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                1 -> {
                    binding.smartRefreshLayout.finishLoadMore(true)
                }
                3 -> {
                    binding.smartRefreshLayout.finishLoadMore(false)
                }
            }
        })
    }

    fun clearMessageNotification() {
        // Removes the card only when it is at index 0, where `showMessageNotification` always puts
        // it, and notifies only that removal.
        if (dataList.isNotEmpty() && dataList[0] is CommunityMessageNotification) {
            messageNotification = null
            dataList.removeAt(0)
            multiAdapter.notifyItemRemoved(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            R.layout.bl_community_fragment_square_follow,
            container,
            false
        )
        // The adapter and its holders must be registered before the observers can deliver data,
        // and the first `refreshView` comes only after the observers are in place, so its result
        // is not missed.
        initRecyclerView()
        subscribeUI()
        viewModel.refreshView()
        NotificationCenter.getInstance().addObserver("notiLoginChanged", loginObserver)
        NotificationCenter.getInstance().addObserver("notiSiteChanged", cityObserver)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters both broadcast observers and the error callback, matching what
        // `onCreateView` registered, so none of them touch this view after it is gone.
        NotificationCenter.getInstance().removeObserver("notiLoginChanged", loginObserver)
        NotificationCenter.getInstance().removeObserver("notiSiteChanged", cityObserver)
        errorCallback?.let { viewModel.errorInfo.removeOnPropertyChangedCallback(it) }
        errorCallback = null
    }

    fun refreshUI() {
        // Does nothing while the layout is in the `Loading` state. Otherwise it scrolls to the top
        // and starts a refresh, which calls the same refresh listener as a manual pull.
        if (binding.smartRefreshLayout.state != RefreshState.Loading) {
            binding.recyclerView.scrollToPosition(0)
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    fun showMessageNotification(notification: CommunityMessageNotification) {
        // An existing card is replaced in place and only row 0 is redrawn. If there is no card,
        // the new one is inserted at the head, which shifts every row, so the whole list is
        // redrawn.
        if (dataList.isNotEmpty() && dataList[0] is CommunityMessageNotification) {
            messageNotification = notification
            dataList[0] = notification
            multiAdapter.notifyItemChanged(0)
        } else {
            messageNotification = notification
            dataList.add(0, notification)
            multiAdapter.notifyDataSetChanged()
        }
    }


    /**
     * `SquareFollowHolder` calls this to pass like taps back to the fragment, together with the
     * adapter position that `getItemPositionLikes` later uses for redrawing.
     */
    interface ViewHolderCallback {
        fun likeTopic(topic: FriendsMomentData, adapterPosition: Int)
    }

}
