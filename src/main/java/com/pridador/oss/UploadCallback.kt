package com.pridador.oss

/**
 * Result of uploading one file: the key it is stored under with the upload's parameters, or an
 * error code and message.
 */
interface UploadCallback {
    /**
     * url may be null; MultipleUpload then leaves it out of its key list.
     */
    fun onUploadSuccess(url: String?, params: HashMap<String, Any>)
    fun onUploadFail(errCode: Int, errStr: String?)
}
