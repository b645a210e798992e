package com.pridador.android.homedelivery.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.homedelivery.bean.CheckAddressResult
import com.pridador.android.homedelivery.bean.PeriodicCard
import com.pridador.android.homedelivery.bean.PeriodicDelivery
import com.pridador.android.homedelivery.bean.PeriodicDetail
import com.pridador.android.homedelivery.bean.PeriodicListAddress
import com.pridador.android.homedelivery.model.bean.PeriodicConfigBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The periodic-card (home delivery) calls of the order server that PeriodicRepo makes. */
interface PeriodicApi {

    /** Activates a periodic card: its address, first delivery date and delivery model. */
    @POST("Periodic/Active")
    suspend fun activePeriodic(@Body params: Map<String, String>): BaseResponse<Any>

    /** A plan's address and the days its delivery can be moved to. */
    @GET("Periodic/DeliveryAddress")
    suspend fun getDeliveryAddress(
        @Query("planSysNo") planSysNo: String,
        @Query("periodicId") periodicId: String
    ): BaseResponse<PeriodicDelivery>

    /** The user's addresses that a plan can be sent to. */
    @GET("Periodic/AddressList")
    suspend fun getAddressList(@Query("planSysNo") planSysNo: String): BaseResponse<PeriodicListAddress>

    /** Whether a card can be activated, with the address it would go to. */
    @GET("Periodic/CheckAddress")
    suspend fun checkAddress(@Query("periodicCardSysNo") periodicCardSysNo: String): BaseResponse<CheckAddressResult>

    /** One card: product, model, address and its deliveries by month. */
    @GET("Periodic/Detail")
    suspend fun getDeliveryDetail(@Query("periodicId") periodicId: String): BaseResponse<PeriodicDetail>

    /** The delivery models a product can be bought periodically with. */
    @GET("Periodic/Config")
    suspend fun getPeriodicConfig(@Query("productBasicSysNo") sysNo: String?): BaseResponse<List<PeriodicConfigBean>>

    /** The user's cards, a page at a time (status null = all). */
    @GET("Periodic/List")
    suspend fun getPeriodicList(
        @Query("status") status: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int
    ): BaseResponse<List<PeriodicCard>>

    /** Moves one delivery of a card to another day and/or address. */
    @POST("Periodic/ModifyAddress")
    suspend fun modifyAddress(@Body params: Map<String, String>): BaseResponse<Any>

    /** Postpones a plan's delivery by one week. */
    @POST("Periodic/PostWeek")
    suspend fun postWeek(@Body params: Map<String, String>): BaseResponse<Boolean>
}
