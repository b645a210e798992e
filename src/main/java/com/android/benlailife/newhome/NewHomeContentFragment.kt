/*
 * Loads a home-page section in pages and flattens the returned modules into one mixed list shown
 * by a multi-type RecyclerView. When a product module arrives, it also builds a horizontal tab
 * strip and a ViewPager of product fragments. Control runs lazyInit, then refresh, then getData,
 * then parseData, with contentData and initRecyclerView feeding the adapter. Paging state lives in
 * pageIndex and isPageEnd. Once a type-90 module appears, loadMore stops requesting pages and
 * forwards to the visible product fragment. Tab selection is kept in the items' isCheck flags,
 * which both onPageSelected and onTitleClick rewrite.
 */
package com.android.benlailife.newhome

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import base.common.app.config.AppConstants
import com.android.benlai.bean.Basebean
import com.android.benlai.request.RequestCallback
import com.android.pridador.tool.ImageUtils
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.NotificationCenter
import com.android.benlailife.activity.library.util.ListUtils
import com.android.benlailife.newhome.bean.BaseItemModuleBean
import com.android.benlailife.newhome.bean.BgColorBean
import com.android.benlailife.newhome.bean.EmptyBean
import com.android.benlailife.newhome.bean.HomeContentBean
import com.android.benlailife.newhome.databinding.NewHomeContentBinding
import com.android.benlailife.newhome.listener.HomeContentListener
import com.android.benlailife.newhome.listener.TitleClickListener
import com.android.benlailife.newhome.request.HomeContentRequest
import com.android.benlailife.newhome.itembinders.BannerItemBinder
import com.android.benlailife.newhome.itembinders.BrandItemBinder
import com.android.benlailife.newhome.itembinders.CountDownItemBinder
import com.android.benlailife.newhome.itembinders.EmptyItemBinder
import com.android.benlailife.newhome.itembinders.FlashSaleItemBinder
import com.android.benlailife.newhome.itembinders.GridItemBinder
import com.android.benlailife.newhome.itembinders.NavItemBinder
import com.android.benlailife.newhome.itembinders.NoticeItemBinder
import com.android.benlailife.newhome.itembinders.OffsetLinearLayoutManager
import com.android.benlailife.newhome.itembinders.ProductItemBinder
import com.android.benlailife.newhome.itembinders.ProductTabBinder
import com.android.benlailife.newhome.itembinders.SectionItemBinder
import com.android.benlailife.newhome.itembinders.SpaceItemBinder
import com.android.benlailife.newhome.itembinders.TabItemBinder
import com.android.benlailife.newhome.itembinders.TitleItemBinder
import com.android.benlailife.newhome.view.LazyFragment
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Implements TitleClickListener so ProductTabBinder, which is built with this fragment, can report
 * tab taps through onTitleClick.
 */
class NewHomeContentFragment : LazyFragment(), View.OnClickListener, TitleClickListener {
    /**
     * Assigned in onCreateView; setOffset checks isInitialized because it may be called before the
     * view exists.
     */
    lateinit var binding: NewHomeContentBinding
    /**
     * Created anew in initRecyclerView; the scroll listener reads it only after adapter.items is
     * non-empty, which happens only once initRecyclerView has run.
     */
    private lateinit var layoutManager: OffsetLinearLayoutManager

    @JvmField
    val adapter = MultiTypeAdapter()
    /**
     * Read from the "position" argument and posted under HOME_POSITION whenever a page parses to
     * nothing.
     */
    private var position: Int = 0
    private val productAdapter = MultiTypeAdapter()

    /**
     * One-based page number sent with each request; raised by loadMore and lowered again when a
     * load-more request fails.
     */
    @JvmField
    var pageIndex = 1

    /**
     * Becomes true once parseData meets a type-90 module; from then on loadMore pages the current
     * product fragment instead of this list.
     */
    @JvmField
    var isPageEnd = false

    /**
     * Backing list for the main adapter: cleared and refilled on refresh, appended to on load
     * more.
     */
    @JvmField
    val contentData = ArrayList<Any>()

    /**
     * Filled only while empty, so a later refresh with another type-90 module reuses the existing
     * product fragments.
     */
    private val productFragmentList: MutableList<Fragment> = ArrayList()

    @JvmField
    var listener: HomeContentListener? = null

    companion object {
        @JvmStatic
        fun newInstance(sysNo: String, position: Int): NewHomeContentFragment {
            // Packs sysNo and position into the arguments bundle; onCreateView reads the position
            // back.
            val fragment = NewHomeContentFragment()
            val bundle = Bundle()
            bundle.putString("sysNo", sysNo)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }


    //产品 内容 PagerAdapter
    class ContentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm, 1) {

        /**
         * Returns the prebuilt fragment at that index, so the pager never creates fragments itself
         * and page order follows the tab order.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    /**
     * Shows the tab strip and pager and wires both to the items of a type-90 module; the items
     * list must hold at least one entry, because the first tab is marked checked.
     */
    private fun initProductRecyclerView(bean: HomeContentBean) {
        binding.rvProductTab.visibility = View.VISIBLE
        binding.vpProduct.visibility = View.VISIBLE
        if (ListUtils.isEmpty(productFragmentList)) {
            for (i in 0 until bean.items.size) {
                // Each product fragment gets the module sysNo, its own item sysNo and value, and
                // its index, which matches its tab position.
                val fragment = NewHomeProductFragment.create(bean.sysNo.toString(), bean.items[i].sysNo, bean.items[i].value, i)
                fragment.setListener(listener)
                productFragmentList.add(fragment)
            }
        }
        // A new pager adapter is set on every call, even when the fragment list was reused.
        binding.vpProduct.adapter = ContentPagerAdapter(childFragmentManager, productFragmentList)
        productAdapter.register(BaseItemModuleBean::class.java, ProductTabBinder(this))
        productAdapter.items = bean.items
        bean.items[0].isCheck = true
        binding.rvProductTab.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Snaps tabs to the centre, without snapping the last item, so the selected tab can sit
        // mid-strip.
        binding.rvProductTab.snapHelper.setSnapLastItem(false)
        binding.rvProductTab.snapHelper.setGravity(Gravity.CENTER, false)
        binding.rvProductTab.adapter = productAdapter
    }

    /**
     * Runs after every successful first-page load, registering the binders and then attaching
     * contentData and a fresh layout manager to rvContent.
     */
    fun initRecyclerView() {
        adapter.register(HomeContentBean::class.java)
            .to(NavItemBinder(), NoticeItemBinder(), BannerItemBinder(), TabItemBinder(), FlashSaleItemBinder(),
                GridItemBinder(), BrandItemBinder(), SectionItemBinder(), CountDownItemBinder())
            .withClassLinker { _: Int, t: HomeContentBean ->
                when (t.type) {
                    // The module type picks the binder; for example, a type-150 module uses
                    // CountDownItemBinder, and any unlisted type falls to SectionItemBinder.
                    120 -> NavItemBinder::class.java
                    30 -> NoticeItemBinder::class.java
                    130 -> BannerItemBinder::class.java
                    35 -> TabItemBinder::class.java
                    140 -> FlashSaleItemBinder::class.java
                    50 -> GridItemBinder::class.java
                    40 -> BrandItemBinder::class.java
                    150 -> CountDownItemBinder::class.java
                    else -> SectionItemBinder::class.java
                }
            }

        // topType is copied from the parent module in parseData, so items of a type-60 module
        // render as titles and items of a type-70 module as products.
        adapter.register(BaseItemModuleBean::class.java).to(TitleItemBinder(), ProductItemBinder()).withClassLinker { _: Int, t: BaseItemModuleBean ->
            if (t.topType == 60) {
                TitleItemBinder::class.java
            } else ProductItemBinder::class.java
        }

        // An EmptyBean whose type is 1 renders as a spacer; any other value uses EmptyItemBinder.
        adapter.register(EmptyBean::class.java).to(SpaceItemBinder(), EmptyItemBinder()).withClassLinker { _: Int, t: EmptyBean ->
            if (t.type == 1) {
                SpaceItemBinder::class.java
            } else EmptyItemBinder::class.java
        }
        layoutManager = OffsetLinearLayoutManager(context)
        adapter.items = contentData
        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager = layoutManager
    }

    /**
     * The old sticky view is handled first, so when one view replaces another the white background
     * set for the new view is the one that remains.
     */
    private fun initScrollerSticky() {
        binding.stickyLayout.setOnStickyChangeListener { oldView: View?, newView: View? ->
            if (oldView != null) {
                binding.rvProductTab.setBackgroundColor(resources.getColor(R.color.bl_color_transparent))
            }
            if (newView != null) {
                binding.rvProductTab.setBackgroundColor(resources.getColor(R.color.bl_color_white))
            }
        }
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skips reporting while the list is empty.
                if (ListUtils.isEmpty(adapter.items)) {
                    return
                }
                // Passes both the scroll delta and the cumulative offset tracked by
                // OffsetLinearLayoutManager.
                listener?.onChildScroll(dy, layoutManager.scrollOffset)
            }
        })
    }

    private fun initViewPager() {
        binding.vpProduct.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Marks only the selected page's tab as checked, scrolls the strip to it, and
            // broadcasts TAB_SELECTED.
            override fun onPageSelected(i: Int) {
                for (j in 0 until productAdapter.items.size) {
                    (productAdapter.items[j] as BaseItemModuleBean).isCheck = j == i
                }
                binding.rvProductTab.scrollToPosition(i)
                NotificationCenter.getInstance().post(AppConstants.TAB_SELECTED, null)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    /**
     * loadMore=false replaces the list and rebuilds the adapter; loadMore=true appends the parsed
     * page to the current list.
     */
    private fun getData(loadMore: Boolean) {
        HomeContentRequest().load(pageIndex, object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String) {
                if (!loadMore) {
                    val homeList = JsonUtils.parseArray(data, HomeContentBean::class.java)
                    val list: List<Any> = parseData(homeList)
                    contentData.clear()
                    contentData.addAll(list)
                    // Binders are registered only after the first page arrives, so the adapter is
                    // set up with data already in contentData.
                    initRecyclerView()
                    // If page 1 held no type-90 module, page 2 is requested straight away; later
                    // pages come only from outside calls to loadMore.
                    if (pageIndex == 1 && !isPageEnd) {
                        //当首页不足一屏时调用加载更多
                        loadMore()
                    }
                    listener?.showNetErr(false)
                } else {
                    val homeList = JsonUtils.parseArray(data, HomeContentBean::class.java)
                    // Appends the page and redraws the whole list, then tells the listener the
                    // load succeeded.
                    contentData.addAll(parseData(homeList))
                    adapter.notifyDataSetChanged()
                    listener?.onLoadMoreEnd(true)
                }
            }

            // On failure both the load-more end and the network error are reported in either mode;
            // only load more rolls pageIndex back, so a retry asks for the same page.
            override fun onFailure(errCode: String?, msg: String?, data: Basebean?) {
                if (loadMore) {
                    pageIndex--
                }
                listener?.onLoadMoreEnd(false)
                listener?.showNetErr(true)
                toast(msg)
            }
        })
    }

    /**
     * Flattens modules into adapter rows. For example, [type 30, type 35, type 60 with two items]
     * gives five rows: the notice with isHasNotice=true, the tab with isHasIcon=true, an EmptyBean
     * with the title, and both items with topType 60. Empty input posts HOME_POSITION and returns
     * an empty list.
     */
    fun parseData(originalData: List<HomeContentBean>): List<Any> {
        val data: MutableList<Any> = ArrayList()
        if (ListUtils.isEmpty(originalData)) {
            NotificationCenter.getInstance().post(AppConstants.HOME_POSITION, position)
            return data
        }
        for (i in originalData.indices) {
            // A header row followed by each child item stamped with the parent type, which the
            // BaseItemModuleBean linker reads.
            if (originalData[i].type == 60 || originalData[i].type == 70) {
                data.add(EmptyBean(originalData[i].title))
                for (k in 0 until originalData[i].items.size) {
                    originalData[i].items[k].topType = originalData[i].type
                    data.add(originalData[i].items[k])
                }
            } else if (originalData[i].type == 30) {
                // A notice in last place has no successor, so its flag keeps whatever value the
                // bean already held.
                if (i != originalData.size - 1) {
                    originalData[i].isHasNotice = originalData[i + 1].type == 35
                }
                data.add(originalData[i])
            } else if (originalData[i].type == 35) {
                // A tab heading the page has no predecessor here, so it checks the last row
                // already in the adapter from the previous page.
                if (i == 0) {
                    if (!ListUtils.isEmpty(adapter.items) && adapter.items[adapter.itemCount - 1] is HomeContentBean
                        && (adapter.items[adapter.itemCount - 1] as HomeContentBean).type == 30) {
                        originalData[i].isHasIcon = true
                        (adapter.items[adapter.itemCount - 1] as HomeContentBean).isHasIcon = true
                        //考虑分组加载的情况，如果当前首位是类型为35的标题，那么更新上一组的类型为30的标题hasIcon
                        adapter.notifyItemChanged(adapter.itemCount - 1)
                    }
                } else {
                    // For example, the sequence [30, 35] sets isHasIcon on the tab, while [50, 35]
                    // clears it.
                    originalData[i].isHasIcon = originalData[i - 1].type == 30
                }
                data.add(originalData[i])
            } else if (originalData[i].type == 90) {
                // The product module is not added as a row; it sets up the tab strip and pager and
                // ends paging of this list.
                initProductRecyclerView(originalData[i])
                isPageEnd = true
            } else if (originalData[i].type == 10) {
                // this type is not added to the list
            } else if (originalData[i].type == 150) {
                val items = originalData[i].items
                if (!ListUtils.isEmpty(items) && items.size > 1) {
                    // If the first entry has a clock color and a positive end time, both move to
                    // the second entry and the first is cleared, so only the second entry carries
                    // the countdown.
                    if (!TextUtils.isEmpty(items[0].clockColor) && items[0].countDownEndTime > 0) {
                        items[1].clockColor = items[0].clockColor
                        items[1].countDownEndTime = items[0].countDownEndTime
                        items[0].clockColor = ""
                        items[0].countDownEndTime = 0
                    }
                }
                data.add(originalData[i])
            } else if (originalData[i].type == 120) {
                val items = originalData[i].items
                val bgColors: MutableList<BgColorBean> = ArrayList()
                for (item in items) {
                    // Foreground and background images come from each item's img; the colour pairs
                    // keep item order for the listener's banner backgrounds.
                    item.fgImg = ImageUtils.getFgImg(context, item.img)
                    item.bgImg = ImageUtils.getBgImg(context, item.img)
                    bgColors.add(BgColorBean(item.bgImg, item.bgColor))
                }
                if (listener != null) {
                    listener!!.onBannerLoadEnd(bgColors)
                }
                data.add(originalData[i])
            } else {
                data.add(originalData[i])
            }
        }
        return data
    }

    private fun refresh() {
        // Resetting both paging fields lets getData treat the response as a fresh first page.
        pageIndex = 1
        isPageEnd = false
        getData(false)
    }

    override fun lazyInit() {
        // The first load is deferred to the lazy hook instead of running in onCreateView.
        refresh()
    }

    fun loadMore() {
        if (!isPageEnd) {
            // pageIndex is raised before the request and lowered again if the request fails.
            pageIndex++
            getData(true)
        } else {
            // After the list ends, paging continues inside the product fragment on the visible
            // pager page.
            if (!ListUtils.isEmpty(productFragmentList)) {
                (productFragmentList[binding.vpProduct.currentItem] as NewHomeProductFragment).loadMore()
            }
        }
    }


    override fun onClick(v: View?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_home_content, container, false)
        // Defaults to 0 when arguments or the key are absent.
        position = arguments?.getInt("position", 0) ?: 0
        return binding.root
    }

    override fun onTitleClick(item: BaseItemModuleBean) {
        // Moves the pager to the tapped tab's index, then clears every tab's check and sets it
        // only on the tapped one.
        binding.vpProduct.currentItem = productAdapter.items.indexOf(item)
        NotificationCenter.getInstance().post(AppConstants.TAB_SELECTED, null)
        for (i in 0 until productAdapter.items.size) {
            (productAdapter.items[i] as BaseItemModuleBean).isCheck = false
        }
        item.isCheck = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because they need the binding, while data loading waits for
        // lazyInit.
        initViewPager()
        initScrollerSticky()
    }

    fun setListener(listener: HomeContentListener) {
        this.listener = listener
    }

    fun setOffset(offset: Int) {
        // Calls made before onCreateView are ignored rather than failing on the uninitialized
        // binding.
        if (::binding.isInitialized) {
            binding.stickyLayout.stickyOffset = offset
        }
    }
}
