/*
 * Fetches one page of home content cells for a category number and reports it to a HomeListView.
 * load and loadMore both go through request, which sends a GET to IHome/CategoryContent with
 * sysNo, limit and offset. Their callbacks parse the data into HomeCellBaseBean items and choose
 * which view method to call.
 */
package com.android.benlailife.home.contentfragment

import com.android.benlai.bean.Basebean
import com.android.benlai.request.RequestCallback
import com.android.benlai.request.basic.BaseRequest
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.home.bean.HomeCellBaseBean
import com.android.benlailife.home.interfaces.HomeListView

/** Loads a home content page's cells (limit from offset) and hands the result to its page. */
class HomeContentViewModel(private val view: HomeListView) {

    fun load(isRefresh: Boolean, sysNo: String?, limit: Int, offset: Int, className: String, showLoading: Boolean) {
        request(sysNo, limit, offset, object : RequestCallback {
            override fun onSuccess(bean: Basebean, data: String?) {
                val list = JsonUtils.parseList(data, HomeCellBaseBean::class.java)
                view.getListDataSuccess(isRefresh, list)
                // A page shorter than limit marks the end, e.g. limit 20 with 12 cells. A null
                // list is still passed to getListDataSuccess above but never triggers noMoreData.
                if (list != null && list.size < limit) view.noMoreData()
            }

            override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) = view.getListDataFailure()
        })
    }

    fun loadMore(sysNo: String?, limit: Int, offset: Int, className: String, showLoading: Boolean) {
        request(sysNo, limit, offset, object : RequestCallback {
            override fun onSuccess(bean: Basebean, data: String?) {
                val list = JsonUtils.parseList(data, HomeCellBaseBean::class.java)
                // A null or empty list ends paging. A short non-empty page is shown, and the end
                // is only found by the next request.
                if (list.isNullOrEmpty()) view.noMoreData() else view.getMoreSuccess(list)
            }

            override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) = view.getMoreFailure()
        })
    }

    private fun request(sysNo: String?, limit: Int, offset: Int, callback: RequestCallback) {
        BaseRequest().apply {
            setPathName("IHome/CategoryContent")
            mParamsPut("sysNo", sysNo)
            mParamsPut("limit", limit)
            mParamsPut("offset", offset)
            startBLGetRequest(callback)
        }
    }
}
