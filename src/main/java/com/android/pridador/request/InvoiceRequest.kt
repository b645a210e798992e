/*
 * Sends invoice-related API calls through one lazily created shared instance. Each method names
 * the endpoint path, resets and fills the inherited parameter holder, then starts a GET or JSON
 * POST whose result goes to the caller's RequestCallback. Because the path and parameters live on
 * the shared instance, each call overwrites what the previous one set.
 */
package com.android.pridador.request

import com.android.pridador.bean.BInvoiceInfo
import com.android.benlai.request.basic.BaseRequest
import com.android.benlai.request.RequestCallback

/*发票相关*/
class InvoiceRequest private constructor() : BaseRequest() {
    companion object {
        /**
         * SYNCHRONIZED makes the first access from any thread build exactly one instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InvoiceRequest() }
        val instance: InvoiceRequest by lazyInstance
    }

    /*查询 订单 列表*/
    fun requestApplyOrderList(
            orderType: Int,
            year: Int,
            month: Int,
            invoiceSearchType: Int,
            pageSize: Int,
            pageIndex: Int,
            mCallback: RequestCallback
    ) {
        setPathName("Invoice/ApplyOrderList")
        // Clearing first keeps query keys from an earlier call on this shared instance out of this
        // request.
        mParams.urlParams.clear()
        mParams.put("orderType", orderType)
        mParams.put("year", year)
        mParams.put("month", month)
        mParams.put("invoiceSearchType", invoiceSearchType)
        mParams.put("pageIndex", pageIndex)
        mParams.put("pageSize", pageSize)
        startBLGetRequest(mCallback)
    }

    /*申请发票*/
    fun applyInvoices(
            soIds: MutableList<String>,
            invoiceModel: BInvoiceInfo,
            orderType: Int,
            mCallback: RequestCallback
    ) {
        setPathName("Invoice/ApplyInvoices")
        // The body is built from invoiceModel field by field with putJson and sent as a JSON POST,
        // unlike the query-string GET methods here.
        mParams.removeAll()
        mParams.putJson("soIds", soIds)
        mParams.putJson("invoiceBelong", invoiceModel.invoiceType)
        mParams.putJson("invoiceType", 5)
        mParams.putJson("invoiceTitle", invoiceModel.invoiceTitle)
        mParams.putJson("invoiceTaxNo", invoiceModel.taxPayerNo)
        mParams.putJson("invoiceAmount", invoiceModel.invoiceAmount)
        mParams.putJson("accountsBank", invoiceModel.accountsBank)
        mParams.putJson("bankAccount", invoiceModel.bankAccount)
        mParams.putJson("companyAddress", invoiceModel.companyAddress)
        mParams.putJson("companyPhone", invoiceModel.companyPhone)
        mParams.putJson("email", invoiceModel.invoiceEmail)
        mParams.putJson("orderType", orderType)
        startBLPostJsonRequest(mCallback)
    }

    /*查询发票详情*/
    fun requestDetail(soId: String, mCallback: RequestCallback) {
        setPathName("Invoice/Detail")
        mParams.urlParams.clear()
        mParams.put("soId", soId)
        startBLGetRequest(mCallback)
    }

    /*发票信息*/
    fun requestInfo(soIds: MutableList<String>, orderType: Int, mCallback: RequestCallback) {
        setPathName("Invoice/Info")
        mParams.urlParams.clear()
        mParams.put("soIds", soIds)
        mParams.put("orderType", orderType)
        startBLGetRequest(mCallback)
    }

    /*发票 开具内容详情*/
    fun requestOption(mCallback: RequestCallback) {
        // No parameters are cleared or added here; only the path changes before the GET starts.
        setPathName("Invoice/Option")
        startBLGetRequest(mCallback)
    }
}
