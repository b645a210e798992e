package com.pridador.android.settlement.periodic.repository

import com.android.benlai.bean.BaseResponse
import com.android.pridador.request.BaseRepo
import com.pridador.android.settlement.model.bean.BUseGiftCode
import com.pridador.android.settlement.model.bean.SettlementBean
import com.pridador.android.settlement.periodic.model.PeriodicPostBean

object PeriodicSettlementRepo : BaseRepo() {
    /**
     * 使用资产
     * @param isUse 是否用
     * @param type 资产类型
     * @param value 资产值
     * @param coupons 代金券代码列表
     * @param gifts 礼品码列表
     */
    suspend fun useAssets(
        isUse: Boolean,
        type: Int?,
        value: String?,
        coupons: List<String>?,
        gifts: List<BUseGiftCode>?
    ): BaseResponse<SettlementBean>? = safeApi {
        // The shared objectCache is cleared first so keys left from an earlier call are not sent
        // with this request.
        objectCache.clear()
        // Null arguments are left out of the body entirely rather than sent as null.
        type?.let {
            objectCache["type"] = it
        }
        value?.let {
            objectCache["value"] = it
        }
        coupons?.let {
            objectCache["codes"] = it
        }
        gifts?.let {
            objectCache["useGiftCodeList"] = it
        }
        // The same body goes to either endpoint; isUse only picks apply versus cancel.
        if (isUse) {
            PeriodicSettlementRetrofitClient.service.useAssets(objectCache)
        } else {
            PeriodicSettlementRetrofitClient.service.cancelAssets(objectCache)
        }
    }

    /**
     * 更改地址
     * @param addressSysNo 地址编号
     */
    suspend fun changeAddress(
        addressSysNo: Int
    ): BaseResponse<SettlementBean>? = safeApi {

        // The shared objectCache is cleared first so keys left from an earlier call are not sent
        // along with addressSysNo.
        objectCache.clear()
        objectCache["addressSysNo"] = addressSysNo
        PeriodicSettlementRetrofitClient.service.changeAddress(objectCache)
    }

    /**
     * 获取明细
     * @param postBean 周期定购参数
     */
    suspend fun getInfo(
        postBean: PeriodicPostBean
    ): BaseResponse<SettlementBean>? = safeApi {

        PeriodicSettlementRetrofitClient.service.getSettlementInfo(postBean)
    }


}
