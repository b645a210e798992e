/*
 * Takes the result of one invoice order list request and routes it to the fragment. The refresh
 * flag, fixed at construction, chooses the path: refreshData followed by finishRefresh, or
 * loadMoreData followed by finishLoadMore. On success the data string is parsed into
 * InvoiceOrderBean items.
 */
package com.android.pridador.activity.invoice

import com.android.benlai.bean.Basebean
import com.android.pridador.bean.InvoiceOrderBean
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils

/**
 * 发票订单列表请求回调，按刷新或加载更多结束对应状态
 */
class OrderListCallback(private val refresh : Boolean , private val fragment: InvoiceOrderListFragment) : RequestCallback {
    override fun onSuccess(bean: Basebean, data: String) {
        val orderList = JsonUtils.parseArray(data, InvoiceOrderBean::class.java)
        if (refresh){
            fragment.refreshData(orderList)
            fragment.binding.refreshLayout.finishRefresh()
        }else{
            fragment.loadMoreData(orderList)
            fragment.binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) {
        // Because a failure never calls loadMoreData, pageIndex stays the same and the next
        // load-more requests the same page again.
        fragment.toast(errorMsg)
        if (refresh){
            fragment.binding.refreshLayout.finishRefresh()
        }else{
            fragment.binding.refreshLayout.finishLoadMore()
        }
    }

}
