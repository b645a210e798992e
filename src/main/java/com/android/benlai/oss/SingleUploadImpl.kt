/*
 * Receives a single upload's result map, or an error code and message.
 */
package com.android.benlai.oss

interface SingleUploadImpl {
    fun onSuccess(params: HashMap<String, Any>?)
    fun onFailure(errCode: Int, errStr: String?)
}
