package com.android.benlai.init

import com.android.benlai.request.RequestCallback
import com.android.benlai.request.basic.BaseRequest

/**
 * Asks whether a privacy-pact notice must pop up: the server compares the notice version the app
 * last showed with the current one and says whether a newly installed or upgraded app counts as a
 * new user.
 */
class PrivacyPactRequest : BaseRequest() {

    fun send(isVersionChangeToNewUser: Boolean, userId: String?, popVersion: String?, callback: RequestCallback) {
        setPathName("Pact/Notify")
        // Clears a previous call's parameters before setting this call's.
        mParams.removeAll()
        mParams.put("isVersionChangeToNewUser", isVersionChangeToNewUser)
        // A null user id or pop version is sent as an empty string, so both parameters are always
        // present.
        mParams.put("userId", userId ?: "")
        mParams.put("popVersion", popVersion ?: "")
        startBLGetRequest(callback)
    }
}
