package com.pridador.android.order.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.order.model.bean.RmaApplyListBean
import com.pridador.android.order.model.bean.RmaDetailData
import com.pridador.android.order.model.bean.RmaInfoBean
import com.pridador.android.order.model.bean.RmaListBean
import com.pridador.android.order.model.bean.RmaPostBean

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The after-sales (RMA) calls of the order server that OrderRepo makes. */
interface OrderApi {

    /** Products of the user's orders that an after-sales request can still be made for. */
    @GET("IRma/Products")
    suspend fun getRefundList(): BaseResponse<List<RmaListBean>>

    /** The same list narrowed to products/orders matching the keyword. */
    @GET("IRma/Products")
    suspend fun getRefundListByKeyword(@Query("keyword") keyWord: String?): BaseResponse<List<RmaListBean>>

    /** What a request for one product of one order may ask: types, reasons, amounts. */
    @GET("IRma/Info")
    suspend fun getRefundInfo(@Query("soSysNo") soSysNo: String?, @Query("productSysNo") prodSysNo: String?): BaseResponse<RmaInfoBean>

    /** Submits an after-sales request. */
    @POST("IRma/Submit")
    suspend fun postRefundInfo(@Body request: RmaPostBean): BaseResponse<Any>

    /** The user's after-sales requests, a page at a time. */
    @GET("IRma/List")
    suspend fun getRefundApplyList(@Query("pageIndex") pageIndex: Int?, @Query("pageSize") pageSize: Int?): BaseResponse<List<RmaApplyListBean>>

    /** Withdraws a request (form field rmaSysno); true when it was withdrawn. */
    @FormUrlEncoded
    @POST("IRma/Cancel")
    suspend fun cancelRefundApply(@FieldMap fields: Map<String, String>): BaseResponse<Boolean>

    /** One request with its progress steps. */
    @GET("IRma/Detail")
    suspend fun getRefundDetail(@Query("rmaSysNo") rmaSysNo: Int?): BaseResponse<RmaDetailData>
}
