package com.pridador.android.settlement.periodic.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.settlement.model.bean.SettlementBean
import com.pridador.android.settlement.periodic.model.PeriodicPostBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The periodic settlement calls of the order server that PeriodicSettlementRepo makes. */
interface PeriodicSettlementApi {

    /** Applies an asset (type, value, coupon codes, gift codes) to the periodic settlement. */
    @POST("Periodic/Settlement/UseAsset")
    suspend fun useAssets(@Body params: Map<String, Any>): BaseResponse<SettlementBean>

    /** Stops using an asset on the periodic settlement. */
    @POST("Periodic/Settlement/CancelAsset")
    suspend fun cancelAssets(@Body params: Map<String, Any>): BaseResponse<SettlementBean>

    /** Sends the periodic order to another of the user's addresses. */
    @POST("Periodic/Settlement/ChangeAddress")
    suspend fun changeAddress(@Body params: Map<String, Any>): BaseResponse<SettlementBean>

    /** Opens the periodic settlement of the products, model and first date given. */
    @POST("Periodic/Settlement/Info")
    suspend fun getSettlementInfo(@Body postBean: PeriodicPostBean): BaseResponse<SettlementBean>
}
