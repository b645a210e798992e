/*
 * Uploads one file by the Kodo or OSS route AppConfig picks, reading its settings from params
 * directly rather than from a per-path map.
 */
package com.android.benlai.oss

import com.android.benlai.tool.AppConfig
import com.pridador.oss.UploadCallback
import com.pridador.oss.UploadInterface

class SingleUploadWorker : UploadInterface {
    override fun uploadFile(
        path: String,
        params: java.util.HashMap<String, Any>,
        callback: UploadCallback
    ) {
        // tokenType must be an Int, and in the OSS branch fileName must also be a String, for the
        // casts to succeed.
        if (AppConfig.getInstance().isQiNiuUpload()) {
            get7NKodoToken(
                path,
                params["fileName"].toString(),
                params["tokenType"] as Int,
                params["md5"].toString(),
                callback
            )
        } else {
            getOssToken(
                path,
                params["fileName"] as String,
                params["tokenType"] as Int,
                params["md5"].toString(),
                callback
            )
        }
    }
}
