/*
 * Exposes the order API's after-sales calls as suspend functions, each wrapping one
 * OrderRetrofitClient.service call in BaseRepo's safeApi. Arguments pass straight through, except
 * in cancelRefundApply, which builds its request body in the inherited stringCache map.
 */
package com.pridador.android.order.repository

import com.android.benlai.bean.BaseResponse
import com.android.pridador.request.BaseRepo
import com.pridador.android.order.model.bean.RmaApplyListBean
import com.pridador.android.order.model.bean.RmaDetailData
import com.pridador.android.order.model.bean.RmaInfoBean
import com.pridador.android.order.model.bean.RmaListBean
import com.pridador.android.order.model.bean.RmaPostBean

object OrderRepo : BaseRepo() {

    /**
     * 获取可以申请售后的产品列表
     */
    suspend fun getRefundList() = safeApi {
        OrderRetrofitClient.service.getRefundList()
    }

    /**
     * keyWord may be null and is forwarded as is.
     */
    suspend fun getRefundListByKeyword(keyWord: String?) = safeApi {
        OrderRetrofitClient.service.getRefundListByKeyword(keyWord)
    }

    /**
     * 获取售后信息
     */
    suspend fun getRefundInfo(soSysNo: String?, prodSysNo: String?) = safeApi {
        OrderRetrofitClient.service.getRefundInfo(soSysNo, prodSysNo)
    }

    /**
     * 提交售后申请
     */
    suspend fun postRefundInfo(request: RmaPostBean) = safeApi {
        OrderRetrofitClient.service.postRefundInfo(request)
    }

    /**
     * 获取售后申请列表
     */
    suspend fun getRefundApplyList(pageIndex: Int?, pageSize: Int?) = safeApi {
        OrderRetrofitClient.service.getRefundApplyList(pageIndex, pageSize)
    }

    /**
     * 取消售后申请
     */
    suspend fun cancelRefundApply(rmaSysno: Int?) = safeApi {
        // stringCache is shared BaseRepo state, so it is cleared first to keep keys from earlier
        // calls out of this request.
        stringCache.clear()
        // A null rmaSysno sends an empty map; otherwise the Int goes in as text, e.g. 42 becomes
        // "42".
        rmaSysno?.let { stringCache.put("rmaSysno", it.toString()) }
        OrderRetrofitClient.service.cancelRefundApply(stringCache)
    }

    /**
     * 获取售后详情
     */
    suspend fun getRefundDetail(rmaSysNo: Int?) = safeApi {
        OrderRetrofitClient.service.getRefundDetail(rmaSysNo)
    }
}
