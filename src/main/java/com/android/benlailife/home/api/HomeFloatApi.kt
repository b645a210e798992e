package com.android.benlailife.home.api

import com.android.benlai.request.RequestCallback
import com.android.benlai.request.basic.BaseRequest

/** Loads the home page's float (lot type 7) for a site; the answer's data is a HomeFloatData. */
class HomeFloatApi : BaseRequest() {
    fun request(lotType: String, sysNo: String, showLoading: Boolean, callback: RequestCallback) {
        setPathName("IHome/HomeFloat")
        mParamsPut("lotType", lotType)
        mParamsPut("sysNo", sysNo)
        // Sent as a GET; the answer goes to callback.
        startBLGetRequest(callback)
    }
}
