/*
 * Checks and opens membership cards through a lazily created singleton, setting the endpoint path
 * on it before each request starts.
 */
package com.android.pridador.request

import com.android.pridador.activity.prime.BCardRequest
import com.android.benlai.request.basic.BaseRequest
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils

/*会员卡 开通*/
class PrimeRequest private constructor() : BaseRequest() {
    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PrimeRequest() }
        val instance: PrimeRequest by lazyInstance
    }

    /**
     * 判断用户持有的会员卡
     */
    fun checkVipOrder(mCallback: RequestCallback) {
        setPathName("IShopping/CheckVipOrder")
        mParams.urlParams.clear()
        startBLGetRequest(mCallback)
    }

    /**
     * 开通会员卡
     */
    fun createVipOrder(cardList: BCardRequest, mCallback: RequestCallback) {
        setPathName("IShopping/CreateVipOrder")
        mParams.urlParams.clear()
        // The card list is serialized to a JSON string and attached as the body before
        // startBLJsonRequest sends it.
        mParams.jsonContent = JsonUtils.toJson(cardList)
        startBLJsonRequest(mCallback)
    }
}
