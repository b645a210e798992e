/*
 * Shows the community square screen: a banner carousel, a row of topic tags and a two-column
 * staggered feed of topics that supports pull-to-refresh and load-more. All data comes from
 * SquareViewModel. onCreateView registers the item holders, wires the list and the buttons, and
 * starts the first load. subscribeUi then turns each LiveData emission into UI changes. Choosing a
 * tag resets the model to page 1 for that tag and clears the list before asking for it again. The
 * login notification observer and the error callback are added with the view and removed in
 * onDestroyView.
 */
package com.pridador.android.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.benlai.adapter.WrapperAdapter
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.NotificationCenter
import com.android.pridador.view.SquareLoopView
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.RouterHelper
import com.pridador.android.community.R
import com.pridador.android.community.TabLayoutHelper
import com.pridador.android.community.bean.SquareTagData
import com.pridador.android.community.bean.TopicData
import com.pridador.android.community.databinding.BlCommunitySquareFragmentBinding
import com.pridador.android.community.holder.EmptyViewHolder
import com.pridador.android.community.holder.SquareItemViewHolder
import com.pridador.android.community.model.SquareViewModel
import com.pridador.android.community.model.SquareViewModelFactory
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.util.ArrayList
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 此类场景为社区-广场
 */
class SquareFragment : BaseFragment() {

    private val viewModel by viewModels<SquareViewModel> { SquareViewModelFactory() }
    private val multiAdapter by lazy { MultiTypeAdapter() }

    /**
     * Stays -1 and empty until the user picks a tag; these values are only passed to the
     * statistics calls and to updatePageAndSysNo.
     */
    private var curTagSysno = -1
    private var curTagName = ""
    private var tagSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var errorCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    private lateinit var binding: BlCommunitySquareFragmentBinding

    /**
     * Runs on each "notiLoginChanged" notification and reloads with the true flag, the same call
     * that pull-to-refresh makes.
     */
    private var loginObserver = java.util.Observer { _, _ ->
        viewModel.loadSquareBean(true)
    }

    /**
     * SquareItemViewHolder calls this with the tapped topic and its adapter position;
     * createViewHolder provides the only implementation, which decides between like and
     * cancel-like.
     */
    interface ViewHolderCallback {
        fun likeTopic(topic: TopicData, adapterPosition: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bl_community_square_fragment,
            container,
            false
        )
        // TopicData rows use the square item holder. A String row uses EmptyViewHolder, so the
        // "empty" placeholder set in subscribeUi shows the empty state.
        multiAdapter.register(TopicData::class.java, createViewHolder(multiAdapter))
        multiAdapter.register(String::class.java, EmptyViewHolder())
        binding.rvSquare.adapter = WrapperAdapter(multiAdapter)
        // Observers are attached to viewLifecycleOwner, so they must be added here, after the
        // binding exists, and they detach on their own when the view is destroyed.
        subscribeUi(multiAdapter)
        initRecyclerView()
        binding.loopView.setLoopViewDelegate(object : SquareLoopView.LoopViewDelegate {
            override fun onDisplayed(position: Int) {
            }

            // The position indexes the same banners list whose images subscribeUi passed to the
            // loop view. It relies on squareBeans still holding that value.
            override fun onClickView(position: Int) {
                RouterHelper.openUrl(
                    false,
                    (viewModel.squareBeans.value)!!.banners?.get(position)?.targetUrl, ""
                )
                StatDataUtil.clickBanner(CLASS_NAME)
            }
        })
        binding.viewNetError.setActionClickListener {
            // The retry after a network error calls without the true flag, like the first load
            // below.
            viewModel.loadSquareBean()
        }
        viewModel.loadSquareBean()
        binding.ivFastScrollToTop.setOnClickListener {
            binding.rvSquare.smoothScrollToPosition(0)
        }
        NotificationCenter.getInstance().addObserver("notiLoginChanged", loginObserver)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotificationCenter.getInstance().removeObserver("notiLoginChanged", loginObserver)
        // ObservableField callbacks are not lifecycle-aware, so each one added by subscribeUi is
        // removed here. Otherwise the next view would stack a second callback and the error would
        // be toasted twice.
        errorCallback?.let { viewModel.errorInfo.removeOnPropertyChangedCallback(it) }
        errorCallback = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again by show/hide and no square data has arrived yet, the
        // load is tried again.
        if (!hidden && viewModel.squareBeans.value == null) {
            viewModel.loadSquareBean()
        }
    }

    fun refreshUI() {
        // The layout's Loading state is the load-more state, so an outside refresh is skipped
        // while a page is being appended.
        if (binding.smartRefreshLayout.state != RefreshState.Loading) {
            binding.rvSquare.scrollToPosition(0)
            viewModel.loadSquareBean(true)
        }
    }

    private fun checkIfShowFastScrollToTopBtn() {
        var lastVisiblePosition = 0
        val manager = binding.rvSquare.layoutManager
        if (manager is StaggeredGridLayoutManager) {
            // The layout manager returns one position per span and the loop keeps the last one,
            // the right column. For example, [23, 22] gives 22, which is over 20, so the button is
            // shown.
            for (value in manager.findLastVisibleItemPositions(null)) {
                lastVisiblePosition = value
            }
        }
        // With the linear empty-state manager the value stays 0 and the button is hidden.
        if (lastVisiblePosition > 20) {
            binding.ivFastScrollToTop.visibility = View.VISIBLE
        } else {
            binding.ivFastScrollToTop.visibility = View.GONE
        }
    }

    private fun createViewHolder(adapter: MultiTypeAdapter): SquareItemViewHolder {
        val holder = SquareItemViewHolder()
        holder.setCallback(object : ViewHolderCallback {
            override fun likeTopic(topic: TopicData, adapterPosition: Int) {
                // The like toggle and its statistics run only inside the login check callback. The
                // current topic.like value decides whether to like or cancel.
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    if (topic.like) {
                        viewModel.cancelLikeTopic(topic, adapterPosition)
                    } else {
                        viewModel.likeTopic(topic, adapterPosition)
                    }
                    StatDataUtil.clickPraiseBtn(
                        topic.sysNo, StatDataUtil.PraiseSource.collection.value,
                        topic.like, "com.pridador.android.community.fragment.SquareFragment", "", "", ""
                    )
                }
            }
        })
        adapter.register(TopicData::class.java, holder)

        return holder
    }

    private fun initRecyclerView() {
        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            // Pull-down reloads with the true flag. The statistics call reports the tag that is
            // currently selected.
            viewModel.loadSquareBean(true)
            StatDataUtil.listRefresh(1, curTagName, curTagSysno, CLASS_NAME, -1)
        }
        // 上拉加载
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The model's pageIndex decides which page is fetched. The result comes back through
            // loadTopicSizes, which ends the footer state.
            viewModel.loadMore()
            StatDataUtil.squareListLoadMore(1, CLASS_NAME, curTagName, curTagSysno, -1)
        }

        //分割线
        val builder: FlexibleDividerDecoration.Builder<VerticalDividerItemDecoration.Builder> = VerticalDividerItemDecoration.Builder(context)
        // Puts a 5dp vertical divider between the grid columns.
        builder.size(DensityUtils.dp2px(requireContext(), 5f))
        val itemDecoration = (builder as VerticalDividerItemDecoration.Builder).build()
        binding.rvSquare.addItemDecoration(itemDecoration)

        binding.rvSquare.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Visibility of the scroll-to-top button is checked only when scrolling stops,
                    // not on every frame.
                    checkIfShowFastScrollToTopBtn()
                }
            }
        })

        (binding.rvSquare.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * 初始化 TabLayout 选项卡
     */
    private fun initTagLayout(tags: List<SquareTagData>?) {
        // 移除已有的标签
        tagSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        // The old listener is removed first so that tearing down the tabs cannot fire a reload
        // with stale tags.
        binding.tabLayout.removeAllTabs()
        // 创建标签栏
        tags?.forEach {
            val tab = binding.tabLayout.newTab()
            binding.tabLayout.addTab(tab)
            // Each tab holds its tag serialised as JSON in its tag field.
            tab.tag = JsonUtils.toJson(it)
        }

        // 接管标签栏
        TabLayoutHelper
            .Builder(binding.tabLayout)
            .setIndicatorDrawable(R.drawable.gradient_green_corner_4dp_bg)
            .setNormalTextColor(R.color.bl_color_gray1)
            .setSelectedTextColor(R.color.bl_color_black)
            .setIndicatorWith(DensityUtils.dp2px(context, 36f))
            .setSelectedBold(true)
            .setSelectedTextSize(18)
            .setTextSize(14f)
            .setTabItemMarginLeft(DensityUtils.dp2px(context, 10f))
            .setTabItemPadding(DensityUtils.dp2px(context, 5f))
            .build()

        // This listener is attached only after the tabs are added. TabLayout's automatic selection
        // of the first added tab therefore does not trigger a list request.
        tagSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tags?.run {
                    // The tab position indexes the same tags list the tabs were built from, one
                    // tab per entry.
                    curTagSysno = this[tab!!.position].sysNo
                    curTagName = this[tab.position].name
                    // Resets paging to page 1 for the chosen tag before the request.
                    viewModel.updatePageAndSysNo(curTagSysno, 1)
                    StatDataUtil.clickSocialSquareTopic(curTagSysno, tab.position, curTagName)
                    // 先移除旧列表，再请求新列表
                    val size = multiAdapter.items.size
                    multiAdapter.items.clear()
                    multiAdapter.notifyItemRangeRemoved(0, size)
                    viewModel.reqRefreshTopicList()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tags?.run {
                    // Tapping the current tag again does the same reset and reload as selecting a
                    // new one.
                    curTagSysno = this[tab!!.position].sysNo
                    curTagName = this[tab.position].name
                    viewModel.updatePageAndSysNo(curTagSysno, 1)
                    StatDataUtil.clickSocialSquareTopic(curTagSysno, tab.position, curTagName)
                    // 先移除旧列表，再请求新列表
                    val size = multiAdapter.items.size
                    multiAdapter.items.clear()
                    multiAdapter.notifyItemRangeRemoved(0, size)
                    viewModel.reqRefreshTopicList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tagSelectedListener!!)
    }

    private fun isSlideToBottom(rvSquare: RecyclerView): Boolean {
        // True once the visible extent plus the scroll offset reaches the total range. For
        // example, extent 800 plus offset 1200 against range 2000 counts as the bottom.
        return rvSquare.computeVerticalScrollExtent() + rvSquare.computeVerticalScrollOffset() >= rvSquare.computeVerticalScrollRange()
    }

    private fun subscribeUi(adapter: MultiTypeAdapter) {

        viewModel.squareBeans.observe(
            viewLifecycleOwner,
            Observer {
                // A null value means loading failed: the error view replaces the whole refresh
                // layout.
                if (it == null) {
                    binding.viewNetError.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                    return@Observer
                } else {
                    binding.viewNetError.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                }
                // Gives the data-binding layout the value for its bound fields.
                binding.squareBean = it

                val loopList: ArrayList<String> = arrayListOf()
                it.banners?.forEach { bannerData ->
                    loopList.add(bannerData.image)
                }
                binding.loopView.setImageUrls(loopList, true)

                // tag 区域数据仅在有更新时更新
                if (!it.isOnlyRefreshList)
                    this@SquareFragment.initTagLayout(it.tags)
            }
        )
        viewModel.squareTopicLists.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size > 0) {
                // The grid manager is created only when missing, so the scroll state is kept
                // across pages.
                if (binding.rvSquare.layoutManager !is StaggeredGridLayoutManager) {
                    binding.rvSquare.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                }
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            } else {
                // An empty or null list switches to a linear manager so the single placeholder row
                // takes the full width.
                binding.rvSquare.layoutManager = LinearLayoutManager(requireContext())
                adapter.setItems(arrayListOf("empty"))
                adapter.notifyDataSetChanged()
            }
            // 刷新后移到列表的第一条进行显示
            if (viewModel.pageIndex == 1) {
                binding.rvSquare.smoothScrollToPosition(0)
            }
        })
        viewModel.itemPositionLikes.observe(
            viewLifecycleOwner,
            Observer {
                // The value is the adapter position of the liked topic; only that row is rebound.
                adapter.notifyItemChanged(it)
            }
        )
        viewModel.loadTopicSizes.observe(
            viewLifecycleOwner,
            Observer {
                // A page-1 result ends both the refresh header and any load-more footer.
                if (viewModel.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }

                // The value is the number of topics in the last load. Zero marks that there is no
                // more data, so the footer stops offering load-more.
                if (it > 0) {
                    binding.smartRefreshLayout.finishLoadMore(true)
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        )
        // The callback is kept in a field so that onDestroyView can remove it. Every change to
        // errorInfo shows a toast with its value.
        errorCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                toast(viewModel.errorInfo.get())
            }
        }.also { viewModel.errorInfo.addOnPropertyChangedCallback(it) }
    }
}
