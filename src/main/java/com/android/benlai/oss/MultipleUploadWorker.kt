/*
 * Uploads one file of a batch through the Kodo or OSS route that AppConfig selects.
 */
package com.android.benlai.oss

import com.android.benlai.tool.AppConfig
import com.pridador.oss.UploadCallback
import com.pridador.oss.UploadInterface

class MultipleUploadWorker: UploadInterface {
    override fun uploadFile(path: String, params: java.util.HashMap<String, Any>, callback: UploadCallback) {
        // params must map each path to a HashMap holding fileName, an Int tokenType and md5;
        // otherwise these casts throw.
        val tmp = params.get(path) as java.util.HashMap<*, *>
        if (AppConfig.getInstance().isQiNiuUpload()) {
            get7NKodoToken(path, tmp["fileName"].toString(), tmp["tokenType"] as Int, tmp["md5"].toString(), callback)
        } else {
            getOssToken(path, tmp["fileName"] as String, tmp["tokenType"] as Int, tmp["md5"].toString(), callback)
        }
    }
}
