/*
 * Shows a home cell with two horizontal lists built from the same advertise list: a header row of
 * tabs and a pager of category pages. createViewHolder inflates the binding, fetches the presenter
 * and sets up both adapters, so it must run before bind or any selection change. bind fills the
 * shared list only while it is empty, and unbind clears it and resets the selection. When a page
 * settles, the cell tells the presenter which category view is active and moves the header's
 * checked tab to match, so selectedIndex is shared state that both rows rely on.
 */
package com.android.benlailife.home.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.util.CollectionUtils
import com.android.benlailife.home.R
import com.android.benlailife.home.bean.AdvertiseBean
import com.android.benlailife.home.bean.HomeCellBaseBean
import com.android.benlailife.home.interfaces.CategoryListener
import com.android.benlailife.home.interfaces.PageSettleListener
import com.android.benlailife.home.interfaces.SnapOnScrollListener
import com.android.benlailife.home.interfaces.SnapScrollAttacher
import com.android.benlailife.home.view.CategoryView
import com.android.benlailife.home.presenter.CategoryPresenter
import com.android.benlailife.home.databinding.ItemHomeCell101Binding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.drakeet.multitype.MultiTypeAdapter

class HomeCell101Binder : CellBinder<HomeCellBaseBean>(), CategoryListener {
    private var presenter: CategoryPresenter? = null

    private lateinit var mBinding:ItemHomeCell101Binding

    /**
     * Index in advertiseList of the checked header tab; because both adapters hold the same list,
     * it is also the current page position.
     */
    private var selectedIndex = 0
    private val headerAdapter by lazy {
        MultiTypeAdapter()
    }
    private val pageAdapter by lazy {
        MultiTypeAdapter()
    }
    /**
     * Backs both adapters, so header tab i and page i always describe the same AdvertiseBean.
     */
    private var advertiseList: ArrayList<AdvertiseBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.item_home_cell101
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): CellHolder {
        val cellHolder = super.createViewHolder(inflater, parent)
        mBinding = cellHolder.getBinding() as ItemHomeCell101Binding
        // The callback is cast to CategoryPresenter; if it is null, presenter stays null and the
        // later presenter calls are skipped.
        presenter = getCallback() as CategoryPresenter?
        setupHeaderRecycler()
        setupPageRecycler()
        return cellHolder
    }

    private fun setupHeaderRecycler() {
        // Passing this lets header items reach this binder through CategoryListener.
        headerAdapter.register(AdvertiseBean::class.java, HomeCell101HeaderBinder(this))
        mBinding.rcHeader.setAdapter(headerAdapter)
        mBinding.rcHeader.setLayoutManager(LinearLayoutManager(null, RecyclerView.HORIZONTAL, false))
        mBinding.rcHeader.getSnapHelper().apply {
            setSnapLastItem(false)
            setGravity(Gravity.CENTER, false)
        }
    }

    private fun setupPageRecycler() {
        pageAdapter.register(AdvertiseBean::class.java, HomeCell101PageBinder(this))
        mBinding.rcPager.setAdapter(pageAdapter)
        mBinding.rcPager.setLayoutManager(LinearLayoutManager(null, RecyclerView.HORIZONTAL, false))
        // Snaps one page per fling and reports the page only once scrolling goes idle, so
        // selection logic runs once per settle and not on every scroll frame.
        SnapScrollAttacher.attach(mBinding.rcPager, PagerSnapHelper(), SnapOnScrollListener.Behavior
                .NOTIFY_ON_SCROLL_STATE_IDLE, object : PageSettleListener {
            override fun onPageSettled(position: Int) {
                // The settled view comes from the first visible position. Each page root must be a
                // SmartRefreshLayout that contains a CategoryView with id crv_child, or these
                // casts throw.
                val linearLayoutManager = mBinding.rcPager.layoutManager as LinearLayoutManager

                val firstVisibleItemPos = linearLayoutManager.findFirstVisibleItemPosition()

                val pageView: View? = linearLayoutManager.findViewByPosition(firstVisibleItemPos)

                val categoryView = (pageView as SmartRefreshLayout).findViewById<View>(R.id.crv_child) as CategoryView
                categoryView.onSelected()
                presenter?.setCurrentCategoryView(categoryView)
                selectPosition(position)
            }
        })
    }

    private fun refreshHeader() {
        headerAdapter.setItems(advertiseList)
        headerAdapter.notifyDataSetChanged()
        // Both rows go back to the start because their contents were just replaced.
        mBinding.rcHeader.scrollToPosition(0)
        mBinding.rcPager.scrollToPosition(0)
    }

    /**
     * 刷新二级model
     */
    private fun refreshPageAdapter() {
        pageAdapter.setItems(advertiseList)
        pageAdapter.notifyDataSetChanged()
    }

    override fun unbind(holder: CellHolder) {
        super.unbind(holder)
        advertiseList.clear()
        selectedIndex = 0
    }

    override fun bind(holder: CellHolder, itemBean: HomeCellBaseBean) {
        super.bind(holder, itemBean)
        // Parsing is skipped while a list is already cached, which keeps the current selection
        // when a holder is rebound without an unbind. The JSON round trip converts the generic
        // item list into AdvertiseBean objects.
        if (CollectionUtils.isEmpty(advertiseList) && !CollectionUtils.isEmpty(itemBean.list)) {
            advertiseList.clear()
            advertiseList.addAll(JsonUtils.parseList(JsonUtils.toJson(itemBean.list), AdvertiseBean::class.java))
            refreshHeader()
            refreshPageAdapter()
        }

    }

    override fun onCategoryChanged(view: CategoryView) {
        // Keeps the presenter pointed at the category view the user is now working in.
        presenter?.setCurrentCategoryView(view)
    }

    /**
     * 设置二级选项卡选中
     */
    override fun selectPosition(position: Int) {
        // Example: if selectedIndex is 0 and position is 2, tab 0 is unchecked and redrawn, tab 2
        // is checked and redrawn, and both rows smooth-scroll to index 2. Passing the current
        // index does nothing.
        if (selectedIndex == position) return
        advertiseList[selectedIndex].setChecked(false)
        headerAdapter.notifyItemChanged(selectedIndex)
        selectedIndex = position
        advertiseList[selectedIndex].setChecked(true)
        headerAdapter.notifyItemChanged(selectedIndex)
        mBinding.rcHeader.smoothScrollToPosition(selectedIndex)
        mBinding.rcPager.smoothScrollToPosition(position)

    }
}
