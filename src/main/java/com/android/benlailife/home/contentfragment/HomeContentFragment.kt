/*
 * Shows one home-page category tab as a pull-to-refresh, paged list of mixed cells, and keeps that
 * tab's list and scroll position alive across view destruction. HomeContentViewModel fetches pages
 * and reports back through the HomeListView callbacks. converseTypeData flattens the server cells
 * into mDataList, and CategoryPresenter picks a binder for each entry. The first page is requested
 * only once the view is prepared and the tab is visible, with a retained cache or the home page's
 * own data tried first. In onDestroyView, the list, paging offset and scroll position go into
 * HomeCacheManager.cacheMap() under categorySysNo, and getCache restores them from there.
 */
package com.android.benlailife.home.contentfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.pridador.adapter.WrappingAdapter
import com.android.benlai.bean.Basebean
import com.android.benlai.data.AppDataManager
import com.android.benlai.data.ConfigManager
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.ClickUtils
import com.android.benlai.tool.NotificationCenter
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.LogUtils
import com.android.benlai.tool.NetworkUtils
import com.android.pridador.view.BLNetErrorView
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.util.CollectionUtils
import com.android.benlailife.home.HomeCacheManager
import com.android.benlailife.home.HomeFragment
import com.android.benlailife.home.R
import com.android.benlailife.home.api.HomeFloatApi
import com.android.benlailife.home.bean.AdvertiseBean
import com.android.benlailife.home.bean.HomeCellBaseBean
import com.android.benlailife.home.bean.HomeCellProductBase
import com.android.benlailife.home.bean.HomeDividerBean
import com.android.benlailife.home.bean.HomeFloatData
import com.android.benlailife.home.binder.HomeCell101Binder
import com.android.benlailife.home.binder.HomeCellBannerBinder
import com.android.benlailife.home.binder.HomeCellType100Binder
import com.android.benlailife.home.binder.HomeCellType18Binder
import com.android.benlailife.home.binder.HomeCellType19Binder
import com.android.benlailife.home.binder.HomeCellType1Binder
import com.android.benlailife.home.binder.HomeCellType20Binder
import com.android.benlailife.home.binder.HomeCellType23Binder
import com.android.benlailife.home.binder.HomeCellType24Binder
import com.android.benlailife.home.binder.HomeCellType26Binder
import com.android.benlailife.home.binder.HomeCellType28Binder
import com.android.benlailife.home.binder.HomeCellType2Binder
import com.android.benlailife.home.binder.HomeCellType3Binder
import com.android.benlailife.home.binder.HomeCellType4Binder
import com.android.benlailife.home.binder.HomeCellType5Binder
import com.android.benlailife.home.binder.HomeDividerBinder
import com.android.benlailife.home.binder.HomeEmptyBinder
import com.android.benlailife.home.binder.HomeProductBinder
import com.android.benlailife.home.interfaces.HomeListView
import com.android.benlailife.home.presenter.CategoryPresenter
import com.android.benlailife.home.view.ParentRecyclerView
import com.android.statistics.StatServiceManage
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Must be created with "sysNo" and "position" arguments; both are read before initView, which
 * copies them into the adapter extras.
 */
class HomeContentFragment : BaseFragment(), ScrollControllable, HomeListView {
    private var categorySysNo: String? = null
    private var categoryPosition = 0
    private var recyclerView: ParentRecyclerView?=null
    private var smartRefreshLayout: SmartRefreshLayout?=null
    private lateinit var ivFastToTop: ImageView
    private lateinit var viewNetError: BLNetErrorView
    /**
     * Owns mDataList as its item list, so every change to mDataList has to be followed by a notify
     * call on this adapter.
     */
    private lateinit var multiTypeAdapter: CategoryPresenter
    private lateinit var adapter: WrappingAdapter
    private var contentViewModel: HomeContentViewModel?=null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set only at the end of onViewCreated, so setUserVisibleHint can tell whether the views
     * already exist.
     */
    private var isPrepared = false
    private var isVisibleToUser = false
    //定义接口请求默认数量
    private val limit = 10
    //接口请求默认偏移量
    private var offset = 0
    //是否需要重新加载数据
    private var needReload = false
    /**
     * The single backing list shown by the adapter; it can hold HomeCellBaseBean,
     * HomeCellProductBase and HomeDividerBean entries side by side.
     */
    private val mDataList = ArrayList<Any>()

    /**
     * Appends tempList to the end of dataList in flattened form; it never clears or reorders what
     * is already there. Each type-22 cell expands into an optional banner row, then one row per
     * product that has a product, then an optional divider. Every other cell is appended as is,
     * with cellPosition set to its index plus the starting size of dataList. For example, with 12
     * entries already present, tempList index 3 gets cellPosition 15.
     */
    private fun converseTypeData(
        dataList: MutableList<Any>,
        tempList: List<HomeCellBaseBean>,
    ) {
        // The two branches differ in three ways: only the cache branch drops duplicates, the
        // branches build their dividers from different types, and only the non-cache branch
        // handles type-101 cells.
        if (ConfigManager.getInstance().isHomeServerCacheEnabled()) {
            val insertList: MutableList<HomeCellBaseBean> = ArrayList()
            insertList.addAll(tempList)
            // step1 剔除homeServerCache存在的VT
            val serverList: MutableList<Any> = dataList.take(limit).toMutableList()
            for (serverData in serverList) {
                for (clientData in tempList) {
                    // Cells with modelID 0 or below are never treated as duplicates.
                    if (serverData is HomeCellBaseBean && clientData.modelID >0 && clientData.modelID == serverData.modelID) {
                        insertList.remove(clientData)
                        //删除重复数据
                    }
                }
            }
            // step2 解析settingData
            val insertDataPosition = (dataList.size)
            for ((index, item) in insertList.withIndex()) {
                if (item.lotType == CELL_TYPE_22) {
                    val banner = item.banner
                    if (banner != null && !TextUtils.isEmpty(banner.img)) {
                        // Rewriting lotType to 98 sends this cell to HomeCellBannerBinder in the
                        // class linker.
                        item.lotType = CELL_TYPE_22_BANNER
                        item.cellPosition = index
                        dataList.add(item)
                    }
                    val productList = item.modelSEDetail
                    for ((position, product) in productList.withIndex()) {
                        // Every element of modelSEDetail must be a HomeCellProductBase, otherwise
                        // this cast throws.
                        val mProduct = product as HomeCellProductBase
                        if (mProduct.product != null) {
                            // Each product records its parent cell's id and type plus its own
                            // index, so a product row can be traced back to its cell.
                            mProduct.vtTempId = item.modelID
                            mProduct.vtTempType = CELL_TYPE_22
                            mProduct.cellPosition = index + insertDataPosition
                            mProduct.childPosition = position
                            dataList.add(mProduct)
                        }
                    }
                    if (item.isHasSpace == 1) {
                        val dataDivider = HomeDividerBean()
                        dataDivider.isHasSpace = item.isHasSpace
                        dataList.add(dataDivider)
                    }
                } else {
                    item.cellPosition = (index + insertDataPosition)
                    dataList.add(item)
                }
            }
        } else {
            val insertDataPosition = (dataList.size)
            for ((index, item) in tempList.withIndex()) {
                if (item.lotType == CELL_TYPE_22) {
                    val banner = item.banner
                    if (banner != null && !TextUtils.isEmpty(banner.img)) {
                        item.lotType = CELL_TYPE_22_BANNER
                        item.cellPosition = index
                        dataList.add(item)
                    }
                    val productList = item.modelSEDetail
                    for ((position, product) in productList.withIndex()) {
                        val mProduct = product as HomeCellProductBase
                        if (mProduct.product != null) {
                            mProduct.vtTempId = item.modelID
                            mProduct.vtTempType = CELL_TYPE_22
                            mProduct.cellPosition = index + insertDataPosition
                            mProduct.childPosition = position
                            dataList.add(mProduct)
                        }
                    }
                    if (item.isHasSpace == 1) {
                        // Here the divider is a HomeCellBaseBean with lotType 999. 999 has no case
                        // in the class linker, so it is bound by HomeEmptyBinder rather than
                        // HomeDividerBinder.
                        val dataDivider = HomeCellBaseBean()
                        dataDivider.lotType = CELL_TYPE_DIVIDER
                        dataDivider.isHasSpace = item.isHasSpace
                        dataList.add(dataDivider)
                    }
                } else {
                    item.cellPosition = (index + insertDataPosition)
                    dataList.add(item)
                }
                if (item.lotType == CELL_TYPE_101) {
                    if (!CollectionUtils.isEmpty(item.list)) {
                        // When the list is non-empty, the first entry is marked as checked.
                        val mAdvertiseBean = item.list[0] as AdvertiseBean
                        mAdvertiseBean.isChecked = true
                    }
                    // A type-101 cell turns off load-more for the tab. onRefresh and refresh()
                    // turn it back on.
                    smartRefreshLayout?.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * Missing keys yield null for sysNo and 0 for position, which also selects the home-page
     * fallback in onViewCreated.
     */
    private fun getArgumentsData() {
        arguments?.let {
            categorySysNo = it.getString("sysNo")
            categoryPosition = it.getInt("position")
        }
    }

    /**
     * Returns true only when the cache holds a "data" list. In that case the
     * list, paging offset and scroll position are all restored from the cache and no request is
     * made.
     */
    private fun getCache(): Boolean {
        // The cache is keyed by categorySysNo, so two tabs with the same sysNo would share one
        // entry.
        val categoryData = HomeCacheManager.cacheMap()[categorySysNo]
        //缓存关键数据
        val tempDatas = categoryData?.get("data") as? List<Any>
        if (tempDatas != null) {
            //缓存分页偏移量
            val limitOffset = categoryData?.get("offset")
            if (limitOffset != null) {
                offset = limitOffset as Int
            }
            //缓存第一个可见的item位置
            val pos = categoryData?.get("scrollPosition")
            // A missing position restores to item 0 and a missing offset to 0, which means the top
            // of the list.
            val scrollPosition = (if (pos == null) 0 else pos as Int)
            //缓存第一个可见的item距离父布局 顶部的距离
            val scroll = categoryData?.get("scrollOffset")
            val scrollOffSet = if (scroll != null) scroll as Int else 0
            mDataList.clear()
            mDataList.addAll(tempDatas)
            multiTypeAdapter.notifyDataSetChanged()
            layoutManager?.scrollToPositionWithOffset(scrollPosition, scrollOffSet)
            // Clears any no-more-data state left over, so load-more works again after a restore.
            smartRefreshLayout?.setNoMoreData(false)
            return true
        }
        return false
    }

    /**
     * Counts any entry for this sysNo, even one with no "data" list, so it can be true while
     * getCache still returns false.
     */
    private fun hasRetainDestroyData(): Boolean {
        return HomeCacheManager.cacheMap()[categorySysNo] != null
    }

    private fun initListener() {
        smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh reloads the first page and also re-requests the parent's float
                // data. With no network, the header is closed and a toast is shown.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    loadData(true)

                    refreshHomeFloat()
                } else {
                    smartRefreshLayout?.finishRefresh()
                    toast(
                        resources.getString(
                            R.string.bl_net_disabled
                        )
                    )
                }
                // Runs whether or not a request was made, undoing any load-more disable from a
                // type-101 cell.
                smartRefreshLayout?.setEnableLoadMore(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    loadMore()
                } else {
                    // Passing false ends the footer as failed; offset was not advanced, so nothing
                    // needs to be rolled back.
                    smartRefreshLayout?.finishLoadMore(false)
                    toast(
                        resources.getString(
                            R.string.bl_net_disabled
                        )
                    )
                }
            }
        })
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //RecyclerView滑动停止
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Tells listeners whether the list is being dragged (true) or has settled
                        // (false).
                        NotificationCenter.getInstance().post("floatChanged", false)
                        val manager = layoutManager
                        // The fast-to-top button appears once the first visible position goes past
                        // the number of attached children. For example, with 8 children on screen
                        // and first position 9, it shows; at position 5 it hides.
                        if (manager != null && manager.findFirstVisibleItemPosition() > manager.childCount) {
                            ivFastToTop.visibility = View.VISIBLE
                        } else {
                            ivFastToTop.visibility = View.GONE
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING //滚动以后手指仍然在屏幕上
                    -> NotificationCenter.getInstance().post("floatChanged", true)
                    else -> {}
                }
            }
        })
        ivFastToTop.setOnClickListener { scrollToTop() }
        viewNetError.setActionClickListener(View.OnClickListener {
            // Taps within 1500 ms of the previous one are ignored, so one tap cannot trigger two
            // reloads.
            if (ClickUtils.isFastDoubleClick(viewNetError, 1500L)) {
                return@OnClickListener
            }
            // Without a network the error view stays up and nothing is requested.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                viewNetError.visibility = View.GONE
                loadData(true)
            }
        })
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById<ParentRecyclerView>(R.id.rv_home)
        ivFastToTop = view.findViewById<ImageView>(R.id.ivFastScrollToTop)!!
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        viewNetError = view.findViewById<BLNetErrorView>(R.id.view_net_error)!!

        multiTypeAdapter = CategoryPresenter()
        multiTypeAdapter.setItems(mDataList)
        val bundle = Bundle()
        bundle.putString("home_category_position", categoryPosition.toString())
        bundle.putString("home_category_sysno", categorySysNo)
        multiTypeAdapter.extras = bundle
        // All HomeCellBaseBean entries share one registration, and the class linker picks a binder
        // from lotType. Any lotType not listed, such as -1 or 999, falls to HomeEmptyBinder.
        multiTypeAdapter.register(HomeCellBaseBean::class.java).to(
            HomeCellType1Binder(),
            HomeCellType2Binder(),
            HomeCellType3Binder(),
            HomeCellType4Binder(),
            HomeCellType5Binder(),
            HomeCellType18Binder(),
            HomeCellType19Binder(),
            HomeCellType20Binder(),
            HomeCellBannerBinder(),
            HomeCellType23Binder(),
            HomeCellType24Binder(),
            HomeCellType26Binder(),
            HomeCellType28Binder(),
            HomeCellType100Binder(),
            HomeCell101Binder(),
            HomeEmptyBinder()
        ).withClassLinker { _, t ->
            when (t.lotType) {
                CELL_TYPE_1 -> HomeCellType1Binder::class.java
                CELL_TYPE_2 -> HomeCellType2Binder::class.java
                CELL_TYPE_3 -> HomeCellType3Binder::class.java
                CELL_TYPE_4 -> HomeCellType4Binder::class.java
                CELL_TYPE_5 -> HomeCellType5Binder::class.java
                CELL_TYPE_18 -> HomeCellType18Binder::class.java
                CELL_TYPE_19 -> HomeCellType19Binder::class.java
                CELL_TYPE_20 -> HomeCellType20Binder::class.java
                CELL_TYPE_22_BANNER -> HomeCellBannerBinder::class.java
                CELL_TYPE_23->HomeCellType23Binder::class.java
                CELL_TYPE_24->HomeCellType24Binder::class.java
                CELL_TYPE_26->HomeCellType26Binder::class.java
                CELL_TYPE_28->HomeCellType28Binder::class.java
                CELL_TYPE_100->HomeCellType100Binder::class.java
                CELL_TYPE_101->HomeCell101Binder::class.java
                else -> HomeEmptyBinder::class.java
            }
        }
        // Products and dividers are separate classes, so they get one binder each without a
        // linker.
        multiTypeAdapter.register(HomeCellProductBase::class.java, HomeProductBinder())
        multiTypeAdapter.register(HomeDividerBean::class.java, HomeDividerBinder())
        // recyclerView receives the wrapper while notifications go through multiTypeAdapter.
        adapter = WrappingAdapter(multiTypeAdapter)
        layoutManager = recyclerView?.initLayoutManager(context, this)
        recyclerView?.adapter = adapter
    }

    /**
     * Unless needReload is set, a retained cache wins over the network. A request is made only
     * when getCache finds no "data" list, and a refresh restarts the paging from offset 0.
     */
    private fun loadDataWithCache(isRefresh: Boolean) {
        if (needReload) {
            loadData(isRefresh)
        } else {
            //没有缓存数据，拉接口
            if (!getCache()) {
                if (isRefresh) {
                    offset = 0
                }
                contentViewModel?.load(
                    isRefresh,
                    categorySysNo,
                    limit,
                    offset,
                    CLASS_NAME,
                    !isRefresh
                )
            }
        }
    }

    /**
     * offset is advanced before the call, so the request asks for the next page; getMoreFailure
     * undoes the step.
     */
    private fun loadMore() {
        offset += limit
        contentViewModel?.loadMore(
            categorySysNo,
            limit,
            offset,
            CLASS_NAME,
            false
        )
    }

    private fun refreshHomeFloat() {
        HomeFloatApi().request(
            "7",
            "",
            false,
            object : RequestCallback {
                override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) {
                    // The result is handed on only when the parent is a HomeFragment. A failure
                    // passes null so the parent can clear its float state.
                    if (parentFragment is HomeFragment) {
                        val mHomeFragment = parentFragment as HomeFragment
                        mHomeFragment.onHomeFloatChanged(null)
                    }
                }

                override fun onSuccess(bean: Basebean, data: String?) {
                    if (parentFragment is HomeFragment) {
                        val floatData = JsonUtils.parseObject(
                            data,
                            HomeFloatData::class.java
                        )
                        val mHomeFragment = parentFragment as HomeFragment
                        mHomeFragment.onHomeFloatChanged(floatData)
                    }
                }
            })
    }

    /**
     * Stores the current list, first visible position, offset and that item's top edge for this
     * sysNo, which getCache later reads back.
     */
    private fun saveCurrentCache() {
        // The name says "completely", but this is the first visible position, which may be partly
        // scrolled off. It returns early when there is no layout manager.
        val firstCompletelyVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: return
        if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val appSysNo = AppDataManager.getInstance().getSysNo()
        // Saves only while the app-level sysNo still matches the one HomeCacheManager is tracking;
        // otherwise nothing is cached.
        if (appSysNo == HomeCacheManager.currentSysNo()) {
            //此View相对于ListView顶部的y坐标值
            val topView: View? = layoutManager!!.findViewByPosition(firstCompletelyVisibleItemPosition)

            //此View距离顶部的距离
            val topY: Int? = topView?.top
            //缓存的数据
            val dataToCache = mDataList

            //缓存的数据转换为jsonString
            val jsonString = JsonUtils.toJson(dataToCache)
            LogUtils.log(
                "onSaveInstanceState",
                "___________on_SaveInstanceState_jsonString_" + jsonString.toByteArray().size + "____" + categoryPosition
            )
            //存储有效数据进缓存
            val categoryData = HashMap<String, Any?>()
            // A copy is stored, because onDestroy clears mDataList.
            categoryData["data"] = ArrayList(dataToCache)
            firstCompletelyVisibleItemPosition.let {
                categoryData["scrollPosition"] = it
            }
            offset.let {
                categoryData["offset"] = it
            }
            // topY is null when the view at that position is not laid out; scrollOffset is then
            // left out and getCache uses 0.
            topY?.let {
                categoryData["scrollOffset"] = it
            }
            // With a null sysNo nothing is stored.
            categorySysNo?.let {
                HomeCacheManager.cacheMap()[it] = categoryData
            }
        }
    }

    private fun toStatPage() {
        val bundle = Bundle()
        bundle.putString(
            "index",
            categoryPosition.toString()
        )
        bundle.putString("sysno", categorySysNo)
        StatServiceManage.setEMI4MainClick(
            context,
            "event",
            "main",
            "segClick",
            HomeContentFragment::class.java.name,
            bundle
        )
    }

    /**
     * Used for load-more pages: it appends to the current list instead of replacing it, and an
     * empty or null page changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateListView(list: List<HomeCellBaseBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        converseTypeData(mDataList, list)
        multiTypeAdapter.notifyDataSetChanged()
    }

    /**
     * The full-screen error replaces the list only when nothing is rendered yet; otherwise the old
     * content stays and only the refresh header is closed.
     */
    override fun getListDataFailure() {
        if (isAdded) {
            if (recyclerView?.childCount == 0) {
                viewNetError.visibility = View.VISIBLE
                smartRefreshLayout?.visibility = View.GONE
            }
            smartRefreshLayout?.finishRefresh()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getListDataSuccess(isRefresh: Boolean, list: List<HomeCellBaseBean>?) {
        // An empty first page shows the empty state and leaves the old mDataList and refresh state
        // untouched.
        if (list.isNullOrEmpty()) {
            showEmptyView()
            return
        }

        // A first-page load replaces the whole list. Cells with lotType -1 are dropped before they
        // are flattened.
        mDataList.clear()
        val tempList = ArrayList<HomeCellBaseBean>()
        for (l in list) {
            if (l.lotType != -1) {
                tempList.add(l)
            }
        }
        converseTypeData(mDataList, tempList)
        multiTypeAdapter.notifyDataSetChanged()
        // If filtering left nothing to show, the refresh finishes in no-more-data state; otherwise
        // load-more is enabled again.
        if (mDataList.isNullOrEmpty()) {
            smartRefreshLayout?.finishRefreshWithNoMoreData()
        } else {
            smartRefreshLayout?.finishRefresh()
            smartRefreshLayout?.setNoMoreData(false)
        }
        viewNetError.visibility = View.GONE
        smartRefreshLayout?.visibility = View.VISIBLE
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Rolls back the offset step taken in loadMore, so the next attempt asks for the same page
     * again.
     */
    override fun getMoreFailure() {
        offset -= limit
        smartRefreshLayout?.finishLoadMore(false)
    }

    /**
     * Drops lotType -1 cells like the first-page path, then appends the rest.
     */
    override fun getMoreSuccess(list: List<HomeCellBaseBean>) {
        val tempList = ArrayList<HomeCellBaseBean>()
        for (l in list) {
            if (l.lotType != -1) {
                tempList.add(l)
            }
        }
        updateListView(tempList)
        smartRefreshLayout?.finishLoadMore(true)
    }

    /**
     * 加载数据
     * @param isRefresh Boolean
     */
    fun loadData(isRefresh: Boolean) {
        // Always restarts from the first page, whether or not this is a refresh.
        offset = 0
        contentViewModel?.load(
            isRefresh,
            categorySysNo,
            limit,
            offset,
            CLASS_NAME,
            !isRefresh
        )
    }

    override fun noMoreData() {
        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_home_content, container, false)
    }

    /**
     * Clears the adapter registration, the data and the view pool. The cache must already hold a
     * copy, which saveCurrentCache made in onDestroyView.
     */
    override fun onDestroy() {
        contentViewModel=null
        multiTypeAdapter.typePool.unregister(HomeCellBaseBean::class.java)
        mDataList.clear()
        val recycledViewPool = recyclerView?.recycledViewPool
        recycledViewPool?.clear()
        recyclerView?.clearOnScrollListeners()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, while layoutManager and the attached children are still
        // reachable, so the scroll position can be read.
        saveCurrentCache()
        ivFastToTop.setOnClickListener(null)
        viewNetError.setActionClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created first, and the arguments are read before initView because the
        // adapter extras use them. initListener comes after initView, since it needs the views.
        contentViewModel = HomeContentViewModel(this)
        getArgumentsData()
        initView(view)
        initListener()

        //最后展示第一页数据，判断当前tab是第一页，如果刚重建或被回收，使用首页原始数据
        if (categoryPosition == 0 && recyclerView!!.childCount == 0
            && !hasRetainDestroyData()
        ) {
            val homeMainList = HomeCacheManager.homeBean()
            if (homeMainList != null && homeMainList.mainData != null && !homeMainList.mainData.isEmpty()
            ) {
                //首页原始数据不为空
                getListDataSuccess(false, homeMainList.mainData)
                isPrepared = true
                return
            }
        }

        //当前fragment可见，且未被初始化
        if (!isPrepared && isVisibleToUser) {
            loadDataWithCache(false)
            toStatPage()
        }
        isPrepared = true
    }

    /**
     * autoRefresh fires onRefresh, which reloads the first page and the float data.
     */
    fun refresh() {
        scrollToTop()
        smartRefreshLayout?.setEnableRefresh(true)
        smartRefreshLayout?.autoRefresh()
        smartRefreshLayout?.setEnableLoadMore(true)
    }

    /**
     * Called through ScrollControllable: pull-to-refresh is turned off while the list is scrolled
     * to its end and back on at its top.
     */
    override fun scrollEnd() {
        smartRefreshLayout?.setEnableRefresh(false)
    }

    override fun scrollTop() {
        smartRefreshLayout?.setEnableRefresh(true)
    }

    fun scrollToTop() {
        // Any open header or footer is closed before scrolling to item 0.
        smartRefreshLayout?.closeHeaderOrFooter()
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        LogUtils.log("_________________setUserVisibleHint$isVisibleToUser")
        // Only after onViewCreated has finished. An empty list is loaded unless the error view is
        // showing; statistics are sent on every visible switch.
        if (isPrepared && isVisibleToUser) {
            if (recyclerView!!.childCount == 0) {
                if (!viewNetError.isShown) {
                    loadDataWithCache(false)
                }
            }
            toStatPage()
        }
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // The same error view serves as the empty state, and the refresh layout is hidden.
        viewNetError.visibility = View.VISIBLE
        smartRefreshLayout?.visibility = View.GONE
    }

    override fun showNetErrorView() {
        super.showNetErrorView()
        if (recyclerView?.childCount == 0) {
            viewNetError.visibility = View.VISIBLE
            smartRefreshLayout?.visibility = View.GONE
        }
    }

    companion object {
        private val CELL_TYPE_1 = 1
        private val CELL_TYPE_2 = 2
        private val CELL_TYPE_3 = 3
        private val CELL_TYPE_4 = 4
        private val CELL_TYPE_5 = 5
        private val CELL_TYPE_18 = 18
        private val CELL_TYPE_19 = 19
        private val CELL_TYPE_20 = 20
        private val CELL_TYPE_22 = 22
        private val CELL_TYPE_23 = 23
        private val CELL_TYPE_24 = 24
        private val CELL_TYPE_26 = 26
        private val CELL_TYPE_28 = 28

        /**
         * 98 is never sent by the server; converseTypeData assigns it to a type-22 cell that has a
         * banner image.
         */
        private val CELL_TYPE_22_BANNER = 98
        private val CELL_TYPE_22_PRODUCT = 99
        private val CELL_TYPE_100 = 100
        private val CELL_TYPE_101 = 101
        /**
         * Given to divider beans in the non-cache branch of converseTypeData.
         */
        private val CELL_TYPE_DIVIDER = 999 //分割线
    }
}
