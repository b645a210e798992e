/*
 * Shows a user's community topics in a two-column staggered grid and pages through them via
 * CommunityRepo. onCreate reads the user id and type from the arguments, onViewCreated builds the
 * adapter, loads the first page and sets up load-more, and each later page sends the incremented
 * pageIndex plus the last item's sysNo. Requests run in the fragment's own MainScope, which
 * onDestroy cancels. A "noti_community_home_refresh" observer lives from onCreateView to
 * onDestroyView and reloads only when type is 0. The Presenter, bound into each item, handles
 * like, unlike and detail clicks, and changes the bean fields in place only after the server
 * replies.
 */
package com.pridador.android.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.NotificationCenter
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.PageRouter
import com.android.benlailife.activity.library.util.CollectionUtils
import com.pridador.android.community.R
import com.pridador.android.community.bean.TopicDetailBean
import com.pridador.android.community.databinding.BlCommunityFragmentCommunitySelfBinding
import com.pridador.android.community.model.CommunitySelfModel
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.SingleTypeAdapter
import java.util.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope makes every launch here run on the main thread, so the callbacks can
 * touch the views and adapter directly.
 */
class CommunitySelfFragment : BaseFragment(), CoroutineScope by MainScope() {

    lateinit var binding:BlCommunityFragmentCommunitySelfBinding
    lateinit var viewModel:CommunitySelfModel

    //个人主页社区数据源
    lateinit var adapter:SingleTypeAdapter<TopicDetailBean>

    var userId:String? = null

    var presenter = Presenter()

    /**
     * Set from the arguments. It is sent to the repo and the model, and only the value 0 lets the
     * refresh notification reload the list.
     */
    var type = 1
    /**
     * One-based. The value 1 marks the first page, which is the only page that can set the empty
     * state or change the margins.
     */
    var pageIndex = 1

    /** 收到社区首页刷新通知后，重新加载数据 */
    private var AddCommunityObserver: Observer = Observer { _, _ ->
        resetView()
    }

    /**
     * Clears the list and starts again from page 1 with lastSysNo 0, the same request as the first
     * load.
     */
    private fun resetView() {
        if(type == 0) {
            adapter.clear()
            pageIndex = 1
            getData(0)
        }
    }
    companion object {
        /**
         * The keys here must match the ones onCreate reads.
         */
        fun newInstance(userId:String,type:Int): CommunitySelfFragment {
            return CommunitySelfFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id",userId)
                    putInt("type",type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! assumes the fragment was made through newInstance, so the arguments must exist.
        userId = arguments!!.getString("user_id")
        type = arguments!!.getInt("type")
        viewModel = CommunitySelfModel()
        viewModel.communityType = type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<BlCommunityFragmentCommunitySelfBinding>(
            inflater,
            R.layout.bl_community_fragment_community_self,
            container,
            false
        )
        // Added here and removed in onDestroyView, so the observer never runs resetView without a
        // view. The adapter it clears is created in onViewCreated.
        NotificationCenter.getInstance().addObserver("noti_community_home_refresh", AddCommunityObserver)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotificationCenter.getInstance().deleteObserver("noti_community_home_refresh", AddCommunityObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SingleTypeAdapter<TopicDetailBean>(context,R.layout.bl_community_item_self)
        adapter.setList(ArrayList())
        adapter.setPresenter(presenter)
        binding.presenter = presenter
        binding.adapter = adapter
        binding.layoutManager = StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL)
        (binding.rvCommunityHomeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvCommunityHomeList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.rvCommunityHomeList.itemAnimator as DefaultItemAnimator).changeDuration = 0

        // Adds a 5 dp gap between rows.
        binding.rvCommunityHomeList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .size(DensityUtils.dpToPx(requireContext(),5f))
            .build())

        binding.data = viewModel
        // The first page has no previous item, so the cursor is 0.
        getData(0)
        initListener()
    }

    fun initListener() {
        // pageIndex goes up first, then the last loaded item's sysNo is sent as the cursor for the
        // next page.
        binding.refreshCommunityHome.setOnLoadMoreListener {
            pageIndex++
            if (CollectionUtils.isEmpty(adapter.getmCollection())) return@setOnLoadMoreListener
            getData(adapter.getmCollection().lastOrNull()!!.sysNo)
        }
    }


    fun getData(lastSysNo:Int) {
        launch {
            CommunityRepo.getMyTopic(userId, type, 10, pageIndex, lastSysNo)
                .onSuccess {
                    // Empty state only when the first page returns nothing; an empty later page
                    // just ends paging.
                    binding.data!!.empty = it.isEmpty() && pageIndex == 1
                    // Pages are 10 items. For example, 7 results means there is no more data,
                    // while 10 means there may be another page.
                    if(it.size < 10) {
                        binding.refreshCommunityHome.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshCommunityHome.finishLoadMore(true)
                    }
                    // When the first page has exactly 5 or 6 items, the list gets margins of 5,
                    // 10, 5 and 33 dp, built on a copy of its current layout params.
                    if(pageIndex == 1 && (it.size == 5 || it.size == 6)) {
                        val layoutParams = binding.rvCommunityHomeList.layoutParams
                        val newLayoutParams = ViewGroup.MarginLayoutParams(layoutParams)
                        newLayoutParams.setMargins(
                            DensityUtils.dpToPx(context, 5f), DensityUtils.dpToPx(context, 10f), DensityUtils.dpToPx(context, 5f), DensityUtils.dpToPx(
                                context,
                                33f
                            )
                        )
                        binding.rvCommunityHomeList.layoutParams = newLayoutParams
                    }
                    adapter.addAll(it)
                }.onError {
                    // Undoes the increment so the next load-more asks for the same page again. For
                    // example, if page 3 fails it goes back to 2, and the next pull asks for 3.
                    if (pageIndex > 1) pageIndex--
                    binding.refreshCommunityHome.finishLoadMore(false)
                    toast(it.msg)
                }
        }

    }


    inner class Presenter: BaseBindingAdapter.Presenter{
        fun clickLike(item: TopicDetailBean) {
            // Chooses the request from the like state at the time of the click.
            if(item.like) cancelLikeTopic(item) else likeTopic(item)
            // item.like is read before the async request finishes, so the stat records the state
            // before the toggle.
            StatDataUtil.clickPraiseBtn(item.sysNo,StatDataUtil.PraiseSource.self.value,item.like,"com.pridador.android.community.activity.CommunityHomeActivity","","","")
        }
        fun toTopicDetail(item: TopicDetailBean) {
            // Invalid topics do not open the detail page.
            if (item.isValid) {
                PageRouter.goTopicDetail(item.sysNo)
                StatDataUtil.clickToCommunityDetail(item.sysNo, StatDataUtil.DetailSource.self.value,"","com.pridador.android.community.activity.CommunityHomeActivity")
            }
        }
        fun deleteInvalidItem(item:TopicDetailBean) {
            // Passing the position tells cancelLikeTopic to remove the item once the unlike
            // succeeds.
            cancelLikeTopic(item,adapter.getmCollection().indexOf(item))
        }
    }

    fun likeTopic(topic:TopicDetailBean) {
        // The request starts only inside the login-check callback.
        AccountServiceManager.getInstance().checkLoginWithCallback {
            launch {
                CommunityRepo.likeTopic(topic.sysNo)
                    .onSuccess {
                        // Counts only a change from not liked to liked, so liking twice does not
                        // add twice.
                        if(!topic.like) topic.likeCount ++
                        topic.like = true
                    }.onError {
                        toast(it.msg)
                    }
            }
        }
    }




    /**
     * The default of -1 means no removal, so the item's like fields are updated instead.
     */
    fun cancelLikeTopic(topic: TopicDetailBean,position:Int = -1) {
        //对于失效的帖子，先调用取消点赞，然后把它移除，不要修改帖子的状态
        AccountServiceManager.getInstance().checkLoginWithCallback {
            launch {
                CommunityRepo.cancelLikeTopic(topic.sysNo)
                    .onSuccess {
                        if(!topic.isValid && position != -1) {
                            adapter.notifyItemRemoved(position)
                            adapter.getmCollection().remove(topic)
                        } else {
                            // Requires at least 1 and a current like before decrementing, so the
                            // count never drops below zero.
                            if(topic.likeCount >= 1 && topic.like) topic.likeCount --
                            topic.like = false
                        }
                    }.onError {
                        toast(it.msg)
                    }
            }
        }

    }

}
