/*
 * Shows a paged list of invoice orders filtered by the type given in the fragment arguments, with
 * pull-to-refresh and load-more. onViewCreated installs the refresh listener and requests the
 * first page; each request goes through getData with an OrderListCallback, which hands the parsed
 * list back to refreshData or loadMoreData and then ends the layout's matching refresh state.
 * pageIndex is shared between getData and loadMoreData. Create the fragment through newInstance,
 * because onCreate requires the "orderType" argument.
 */
package com.android.pridador.activity.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.pridador.bean.InvoiceOrderBean
import com.android.pridador.request.InvoiceRequest
import com.android.benlailife.activity.R
import com.android.benlailife.activity.databinding.FragmentInvoiceOrderListBinding
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.benlailife.activity.library.util.ListUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import base.adapter.SimpleCodeAdapter
import base.adapter.BaseBindingAdapter.GiftCodeClickListener

class InvoiceOrderListFragment : BaseFragment() {

    /**
     * Read from the "orderType" argument in onCreate, then sent with every request and bound to
     * the layout.
     */
    private var invoiceSearchType = 0
    private var pageSize = 10
    /**
     * One-based page number of the last page loaded: a refresh resets it to 1 and each load-more
     * that returns raises it by one.
     */
    private var pageIndex = 1
    lateinit var binding: FragmentInvoiceOrderListBinding
    lateinit var adapter: SimpleCodeAdapter<InvoiceOrderBean>

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 上拉刷新
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested; the index is only raised once that page arrives, so
                // a failed load-more asks for the same page again.
                getData(false)
            }

            // 下拉 刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData(true)
            }
        })
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh asks for pageIndex, which onRefresh has set to 1. A load-more asks for the
        // following page: with pageIndex 3 it requests page 4, and pageIndex becomes 4 only once
        // loadMoreData runs.
        InvoiceRequest.instance.requestApplyOrderList(0,0,0,invoiceSearchType,pageSize,if (isRefresh) pageIndex else pageIndex + 1,OrderListCallback(isRefresh,this))
    }

    fun loadMoreData(orderList: List<InvoiceOrderBean>) {
        // The index rises even for an empty page, which also marks the layout as having no more
        // data.
        pageIndex++
        if(ListUtils.isEmpty(orderList)){
            binding.refreshLayout.setNoMoreData(true);
        }else{
            adapter.addData(orderList)
        }
    }

    fun refreshData(orderList: List<InvoiceOrderBean>) {
        // An empty first page shows the empty view and leaves the adapter and the items already
        // shown unchanged.
        if(ListUtils.isEmpty(orderList)){
            showEmptyView()
        }else{
            binding.emptyView.visibility = View.GONE
            // Each non-empty refresh builds a fresh adapter, so the list then holds only this
            // first page.
            adapter = SimpleCodeAdapter<InvoiceOrderBean>(context, R.layout.item_invoice_order_list)
            adapter.setData(orderList)
            adapter.setClickListener(OrderItemListener())
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments were set; newInstance always sets them.
        arguments!!.run {
            invoiceSearchType = getInt("orderType")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_invoice_order_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefresh()
        binding.setOrderType(invoiceSearchType)
        //第一次自动请求首屏数据
        getData(true)
    }

    /**
     * 订单条目点击事件
     */
    internal inner class OrderItemListener : GiftCodeClickListener {

        override fun openOrder(item: InvoiceOrderBean) {
            val idList = ArrayList<String>()
            // The detail screen gets a one-element list holding only this order's id.
            idList.add(item.getSoId())
            CommonUtils.openOrderDetail(item.getSoType(), idList, activity)
        }

        override fun applyInvoice(item: InvoiceOrderBean) {
            // Only statuses 1 and 2 open the invoice screen; a tap on any other status does
            // nothing.
            if(item.getInvoiceStatus() == 1 || item.getInvoiceStatus() == 2){
                CommonUtils.openInvoice(item.getSoId())
            }
        }
    }

    override fun showEmptyView() {
        this.binding.emptyView.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Stores the type under the same "orderType" key that onCreate reads.
         */
        fun newInstance(orderType: Int): InvoiceOrderListFragment {
            val fragment = InvoiceOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("orderType", orderType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
