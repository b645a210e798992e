/*
 * Sends a file to the host named in an OSS policy token, passing the token's access id, object
 * key, policy, signature and expiry as request fields alongside the file.
 */
package com.android.benlai.oss

import com.android.benlai.request.PeriodicCodeCallback
import com.android.benlai.request.basic.BaseRequest
import com.pridador.oss.info.OssTokenBean
import java.io.File

class OssUpload : BaseRequest() {
    fun uploadFileToAli(info: OssTokenBean, file: File, callback: PeriodicCodeCallback) {
        try {
            this.setPathName(info.host)
            this.mParams.put("OSSAccessKeyId", info.accessId)
            this.mParams.put("key", info.filePath)
            this.mParams.put("policy", info.policy)
            this.mParams.put("Signature", info.signature)
            this.mParams.put("Expires", info.expire)
            this.mParams.put("success_action_status", "200")
            this.mParams.put("file", file)
            this.sendUploadRequest(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
