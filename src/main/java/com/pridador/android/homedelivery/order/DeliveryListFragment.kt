/*
 * Shows a paged, pull-to-refresh list of PeriodicCard entries loaded from PeriodicRepo and
 * filtered by the status taken from the "orderType" argument. onViewCreated wires the refresh
 * layout, registers the card binder with the adapter and starts the first load. getData sends each
 * result either to refreshData, which replaces the list, or to loadMoreData, which appends to it;
 * both change dataList, the same list the adapter displays. pageIndex is shared by the refresh
 * listener and getData: load-more advances it before fetching, and a failed load moves it back.
 */
package com.pridador.android.homedelivery.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.android.pridador.product.ProductActionManager
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.benlailife.activity.library.util.ListUtils
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.bean.PeriodicCard
import com.pridador.android.homedelivery.databinding.DeliveryListBinding
import com.pridador.android.homedelivery.binder.PeriodicCardViewBinder
import com.pridador.android.homedelivery.repository.PeriodicRepo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @Description 配送单列表
 */
class DeliveryListFragment : BaseFragment() {
    lateinit var binding: DeliveryListBinding
    /**
     * Filter sent to the repository; -1 means no filter, and 0 is what getInt returns if the key
     * is absent.
     */
    private var status = 0
    private var pageSize = 10
    /**
     * One-based page number; refresh always sets it back to 1.
     */
    private var pageIndex = 1
    var adapter = MultiTypeAdapter()
    /**
     * The adapter holds this exact instance as its items, so it has to be changed in place rather
     * than reassigned.
     */
    var dataList = mutableListOf<PeriodicCard>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        status = requireArguments().getInt("orderType")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefresh()
        initRecyclerView()
        getData(true)
    }

    /**
     * When refresh is false, this fetches whatever page pageIndex already points to, because
     * onLoadMore has advanced it.
     */
    private fun getData(refresh: Boolean) {
        if (refresh) {
            pageIndex = 1
        }
        // The coroutine is tied to the fragment's lifecycle, so a pending request is cancelled
        // once the fragment is destroyed.
        lifecycleScope.launch {
            // a status of -1 requests the list without a status filter
            val response = PeriodicRepo
                .getPeriodicList(if (status == -1) null else status, pageSize, pageIndex)
            response.onSuccess {
                if (refresh) {
                    refreshData(response?.value)
                    binding.refreshLayout.finishRefresh()
                } else {
                    loadMoreData(response?.value)
                    binding.refreshLayout.finishLoadMore()
                }
            }.onError {
                toast(response?.msg)
                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    // Rolls back the advance made in onLoadMore so the next load-more asks for the
                    // same page again; if page 3 fails, pageIndex goes back to 2 and the next
                    // attempt requests 3.
                    pageIndex--
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private fun initRecyclerView() {
        adapter.register(
            PeriodicCard::class.java,
            PeriodicCardViewBinder(PeriodicCardActions())
        )//Item 绑定一个布局，传递点击事件
        binding.recyclerView.adapter = adapter
        adapter.setItems(dataList)
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The empty view is hidden before reloading, so a refresh that returns data does
                // not leave it showing.
                binding.emptyView.visibility = View.GONE
                pageIndex = 1
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                getData(false)
            }

        })
    }

    internal fun loadMoreData(deliveryList: List<PeriodicCard>?) {
        // An empty page marks the end of the list, and the refresh layout stops offering
        // load-more.
        if (ListUtils.isEmpty(deliveryList)) {
            binding.refreshLayout.setNoMoreData(true)
        } else {
            dataList.addAll(deliveryList!!)
            adapter.notifyDataSetChanged()
        }
    }

    internal fun refreshData(deliveryList: List<PeriodicCard>?) {
        // An empty first page shows the empty view but leaves the previous items in dataList.
        if (ListUtils.isEmpty(deliveryList)) {
            showEmptyView()
        } else {
            dataList.clear()
            dataList.addAll(deliveryList!!)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Stores orderType under the key that onCreate reads.
         */
        fun newInstance(orderType: Int) = DeliveryListFragment().apply {
            val arguments = Bundle()
            arguments.putInt("orderType", orderType)
            this.arguments = arguments
        }
    }

    /**
     * An inner class so its callbacks can reach the fragment's members; one instance is handed to
     * the card binder for item clicks.
     */
    inner class PeriodicCardActions {
        fun openCardDetail(item: PeriodicCard) {
            CommonUtils.openCard(item.periodicCardId)
        }

        fun buyAgain(item: PeriodicCard) {
            // The product number and sale channel are set on the shared tracker before track() is
            // called.
            ProductActionManager.getInstance().getAdvertTracker().let {
                it.setProductSysNo(item.productBasicSysNo)
                it.setSaleChannel(item.productSaleChannel)
                it.track()
            }
        }

        fun openCardSummary(item: PeriodicCard) {
            CommonUtils.openCard(item.periodicCardId)
        }
    }
}
