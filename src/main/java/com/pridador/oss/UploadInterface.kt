package com.pridador.oss

/**
 * Uploads one file (path) with its parameters and reports through the callback.
 */
interface UploadInterface {
    /**
     * MultipleUpload sends the next file only from this callback, so never calling back stops the
     * run.
     */
    fun uploadFile(path: String, params: java.util.HashMap<String, Any>, callback: UploadCallback)
}
