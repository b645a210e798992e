/*
 * Shows a two-column staggered list of the topics under one tag, loaded page by page from
 * CommunityRepo.getTagList and appended to a SingleTypeAdapter. newInstance puts the tag number
 * and type into the arguments, and onCreate reads them back. onViewCreated needs the binding from
 * onCreateView: it builds the adapter, layout and divider, loads the first page and then installs
 * the refresh and load-more listeners. pageIndex is shared by the listeners and getData: refresh
 * resets it to 1, load-more raises it before the request, and a failed load-more lowers it again.
 * The Presenter handles item clicks, turning likes on or off and opening the detail page, and
 * reports each click to StatDataUtil.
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
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.Navigator
import com.android.benlailife.activity.library.util.CollectionUtils
import com.pridador.android.community.R
import com.pridador.android.community.bean.TopicDetailBean
import com.pridador.android.community.databinding.BlCommunityFragmentTagBinding
import com.pridador.android.community.model.CommunitySelfModel
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.BindingViewHolder
import recycler.adapter.SingleTypeAdapter

/**
 * MainScope makes every launch here run on the main dispatcher, so the callbacks can touch views
 * directly; onDestroy cancels this scope.
 */
class CommunityTagFragment : BaseFragment(), CoroutineScope by MainScope() {

    /**
     * Both defaults are overwritten in onCreate from the arguments; type is sent with every list
     * request and copied into the view model.
     */
    var type = 1
    var tagSysNo = 0

    /**
     * The 1-based page sent with each request together with the last item's sysNo; it must stay in
     * step with how many pages the adapter holds.
     */
    var pageIndex = 1
    lateinit var adapter: SingleTypeAdapter<TopicDetailBean>
    lateinit var binding: BlCommunityFragmentTagBinding

    /**
     * Handed to the adapter in onViewCreated.
     */
    var presenter: Presenter = Presenter()

    /**自动刷新*/
    fun autoRefresh() {
        // Needs binding, so it must be called only after onCreateView, or the lateinit access
        // throws.
        binding.refreshCommunityTag.autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang throws if the fragment has no arguments, so it should be built with
        // newInstance; a missing key reads as 0.
        tagSysNo = arguments!!.getInt("community_tag")
        type = arguments!!.getInt("type")
        // Created here, before any view exists, so onViewCreated can bind it as binding.data and
        // getData can set its empty flag.
        viewModel = CommunitySelfModel()
        viewModel.communityType = type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bl_community_fragment_tag, container, false
        )
        return binding.root

    }

    lateinit var viewModel: CommunitySelfModel

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any list or like request still running, so none of their
        // callbacks touch the binding after destroy.
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts empty; getData adds each page with addAll, and refresh clears it first.
        adapter = SingleTypeAdapter(context, R.layout.bl_community_item_tag_item)
        adapter.setList(arrayListOf())
        adapter.setPresenter(presenter)

        binding.adapter = adapter
        adapter.setDecorator(CommunityDecorator())
        // Two columns stacked vertically.
        binding.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        (binding.rvCommunityTagFragment.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvCommunityTagFragment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.rvCommunityTagFragment.itemAnimator as DefaultItemAnimator).changeDuration = 0
        val builder = VerticalDividerItemDecoration.Builder(context)
        // A 5 dp width converted to pixels for the vertical divider.
        val horizontalMargin = DensityUtils.dpToPx(requireContext(), 5F)
        builder.size(horizontalMargin)
        val divider = builder.build()

        binding.rvCommunityTagFragment.addItemDecoration(divider)
        binding.data = viewModel
        // A lastSysNo of 0 makes getData treat this first load as a refresh.
        getData(0)
        initListener()
    }

    fun initListener() {

        binding.refreshCommunityTag.setOnLoadMoreListener {

            // A load-more on an empty list sends no request: it only ends the loading, and the
            // page stays where it is.
            if (CollectionUtils.isEmpty(adapter.getmCollection())) {
                binding.refreshCommunityTag.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // The page number goes up before the request. For example, after a first page of 10
            // items, pageIndex becomes 2 and the cursor is the 10th item's sysNo.
            pageIndex++
            getData(adapter.getmCollection().last().sysNo)

        }
        binding.refreshCommunityTag.setOnRefreshListener {
            // Clears the items and restarts at page 1, so the next addAll does not append to stale
            // data.
            adapter.clear()
            pageIndex = 1
            getData(0)
        }

    }

    /**
     * 取消点赞
     * */
    fun cancelLikeTopic(topic: TopicDetailBean) {
        AccountServiceManager.getInstance().checkLoginWithCallback {
            launch {
                CommunityRepo.cancelLikeTopic(topic.sysNo)
                    .onSuccess {
                        // Decrements only when the item was liked and the count is positive, so a
                        // repeated cancel never drives likeCount below zero.
                        if (topic.likeCount >= 1 && topic.like) {
                            topic.likeCount--
                        }
                        topic.like = false
                    }
                    .onError {
                        toast(it.msg)
                    }
            }
        }
    }

    /**
     * 点赞
     * */
    fun likeTopic(topic: TopicDetailBean) {
        AccountServiceManager.getInstance().checkLoginWithCallback {
            launch {
                CommunityRepo.likeTopic(topic.sysNo)
                    .onSuccess {
                        // Counts only a change from not liked to liked, so a second success on an
                        // item that is already liked does not raise the count twice.
                        if (!topic.like)
                            topic.likeCount++
                        topic.like = true
                    }
                    .onError {
                        toast(it.msg)
                    }
            }
        }
    }

    inner class Presenter : BaseBindingAdapter.Presenter {
        /**
         * 点击喜欢的按钮
         * */
        fun clickLike(item: TopicDetailBean) {
            // The current like flag chooses the request, so each click turns the like on or off.
            if (item.like) {
                cancelLikeTopic(item)
            } else {
                likeTopic(item)
            }
            /**
             * 点赞点击上报
             * */
            StatDataUtil.clickPraiseBtn(
                    item.sysNo,
                    StatDataUtil.PraiseSource.self.value,
                    item.like,
                    "com.pridador.android.community.activity.CommunityTagCollectionActivity",
                    "",
                    "",
                    ""
            )
        }

        /**
         * 点击跳转到详情页
         * */
        fun toTopicDetail(item: TopicDetailBean) {

            // The item's sysNo is the only key passed to the detail page and to the report below.
            Navigator.openTopicDetail(item.sysNo)
            /**
             * 详情点击上报
             * */
            StatDataUtil.clickToCommunityDetail(
                    item.sysNo,
                    StatDataUtil.DetailSource.self.value,
                    "",
                    "com.pridador.android.community.activity.CommunityTagCollectionActivity"
            )

        }

    }

    class CommunityDecorator : BaseBindingAdapter.Decorator {
        override fun decorator(holder: BindingViewHolder<*>?, position: Int, viewType: Int) {
            // Applies the item's binding at once during bind instead of on the next frame.
            holder?.binding?.executePendingBindings()

        }
    }


    /**
     * 加载标签下的话题列表，lastSysNo 为 0 时表示刷新
     * */
    fun getData(lastSysNo: Int) {
        launch {
            CommunityRepo.getTagList(tagSysNo, type, 10, pageIndex, lastSysNo)
                    .onSuccess { topic ->
                        binding.data!!.empty = topic.isEmpty() && pageIndex == 1
                        adapter.addAll(topic)

                        // A lastSysNo of 0 marks a refresh, so only the refresh indicator is
                        // finished; any other value ends a load-more.
                        if (lastSysNo == 0) {
                            binding.refreshCommunityTag.finishRefresh()
                        } else {
                            if (topic.size == 0) {
                                // An empty load-more page uses a separate finish call from a page
                                // that has items.
                                binding.refreshCommunityTag.finishLoadMore(500, true, true)
                            } else {
                                binding.refreshCommunityTag.finishLoadMore(true)
                            }
                        }

                    }
                    .onError {
                        if (lastSysNo == 0) {
                            binding.refreshCommunityTag.finishRefresh()
                        } else {
                            // Undoes the increment made by the load-more listener, so the next
                            // load-more asks for the same page again.
                            pageIndex--
                            binding.refreshCommunityTag.finishLoadMore(false)

                        }
                        toast(it.msg)
                    }


        }
    }

    companion object {
        /**
         * These keys must match the ones onCreate reads.
         */
        fun newInstance(tagSysNo: Int, type: Int): CommunityTagFragment {
            val fragment = CommunityTagFragment()
            val arguments = Bundle()
            arguments.putInt("community_tag", tagSysNo)
            arguments.putInt("type", type)
            fragment.arguments = arguments
            return fragment
        }
    }


}
