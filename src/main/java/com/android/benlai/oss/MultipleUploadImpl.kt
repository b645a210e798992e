/*
 * Receives each file's URL, the final URL list, or an error.
 */
package com.android.benlai.oss

interface MultipleUploadImpl {
    fun onTaskSuccess(url: String?)
    fun onSuccess(url: List<String>)
    fun onFailure(errCode: Int, errStr: String?)
}
