/*
 * Wraps the periodic-delivery endpoints of PeriodicRetrofitClient.service as suspend functions,
 * one per request. Each call runs inside safeApi and hands its nullable BaseResponse straight back
 * to the caller. Calls that send a body build it in the shared stringCache map: they clear it
 * first, write their fields under fixed keys, then pass the map to the service, so the clear must
 * come before the writes. The other calls pass their arguments to the service as separate
 * parameters.
 */
package com.pridador.android.homedelivery.repository

import com.android.benlai.bean.BaseResponse
import com.android.pridador.request.BaseRepo
import com.pridador.android.homedelivery.bean.CheckAddressResult
import com.pridador.android.homedelivery.bean.PeriodicCard
import com.pridador.android.homedelivery.bean.PeriodicDelivery
import com.pridador.android.homedelivery.bean.PeriodicDetail
import com.pridador.android.homedelivery.bean.PeriodicListAddress
import com.pridador.android.homedelivery.model.bean.PeriodicConfigBean

/**
 * As a singleton object, every caller shares the one stringCache these methods fill.
 */
object PeriodicRepo: BaseRepo() {

    suspend fun activePeriodic(
        addressSysNo:String,
        periodicCardSysNo:String,
        deliveryStartTime: String,
        periodicConfigValue: String
    ): BaseResponse<Any>? {
        return safeApi {
            // Clearing first drops keys left by an earlier request, such as planSysNo from
            // modifyAddress, which would otherwise be sent along with this one.
            stringCache.clear()
            stringCache["addressSysNo"] = addressSysNo
            stringCache["periodicCardSysNo"] = periodicCardSysNo
            stringCache["deliveryStartTime"] = deliveryStartTime
            stringCache["periodicConfigValue"] = periodicConfigValue
            PeriodicRetrofitClient.service.activePeriodic(stringCache)
        }
    }

    suspend fun address(
        planSysNo: String,
        periodicId: String
    ): BaseResponse<PeriodicDelivery>? {
        return safeApi {
            stringCache.clear()
            PeriodicRetrofitClient.service.getDeliveryAddress(planSysNo, periodicId)
        }
    }

    suspend fun addressList(
        planSysNo: String
    ): BaseResponse<PeriodicListAddress>? {
        return safeApi {
            stringCache.clear()
            PeriodicRetrofitClient.service.getAddressList(planSysNo)
        }
    }

    suspend fun checkAddress(
        periodicCardSysNo: String
    ): BaseResponse<CheckAddressResult>? {
        return safeApi {
            stringCache.clear()
            PeriodicRetrofitClient.service.checkAddress(periodicCardSysNo)
        }
    }

    suspend fun getDeliveryDetail(
        periodicId: String
    ): BaseResponse<PeriodicDetail>? {
        return safeApi {
            stringCache.clear()
            PeriodicRetrofitClient.service.getDeliveryDetail(periodicId)
        }
    }

    /**
     * sysNo may be null and is handed to the service unchanged.
     */
    suspend fun getPeriodicConfig(
        sysNo: String?
    ): BaseResponse<List<PeriodicConfigBean>>? {
        return safeApi {
            stringCache.clear()
            PeriodicRetrofitClient.service.getPeriodicConfig(sysNo)
        }
    }

    /**
     * status may be null; pageSize and pageIndex are passed as given, with no range check here.
     */
    suspend fun getPeriodicList(
        status: Int?, pageSize: Int, pageIndex: Int
    ): BaseResponse<List<PeriodicCard>>? {
        return safeApi {
            stringCache.clear()
            PeriodicRetrofitClient.service.getPeriodicList(status, pageSize, pageIndex)
        }
    }

    suspend fun modifyAddress(
        addressSysNo:String?,
        planSysNo: String?,
        periodicCardId: String,
        deliveryDay: String
       ): BaseResponse<Any>? {
        return safeApi {
            stringCache.clear()
            // Null ids are left out of the map rather than sent, so when both are null the request
            // carries only periodicCardId and deliveryDay.
            if (addressSysNo != null){
                stringCache["addressSysNo"] = addressSysNo
            }
            if (planSysNo != null){
                stringCache["planSysNo"] = planSysNo
            }
            stringCache["periodicCardId"] = periodicCardId
            stringCache["deliveryDay"] = deliveryDay
            PeriodicRetrofitClient.service.modifyAddress(stringCache)
        }
    }

    suspend fun postWeek(
        planSysNo: String
    ): BaseResponse<Boolean>? {
        return safeApi {
            stringCache.clear()
            // After the clear, the body holds planSysNo alone.
            stringCache["planSysNo"] = planSysNo
            PeriodicRetrofitClient.service.postWeek(stringCache)
        }
    }

}
