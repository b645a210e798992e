/*
 * Requests an upload credential from the server: each method sets an endpoint, puts the file
 * details into the inherited mParams, then starts a GET request that reports to the callback.
 */
package com.android.benlai.oss

import com.android.benlai.request.PeriodicCodeCallback
import com.android.benlai.request.basic.BaseRequest

class FileTokenRequest : BaseRequest() {

    /**
     * 获取上传凭证
     * @param fileName 使用这个文件名生成token
     * @param type 文件类型
     * @param md5 文件的hash
     */
    fun get7NKodoToken(fileName: String, type: Int, md5 :String, callback: PeriodicCodeCallback) {
        this.setPathName("https://unify.store.example/File/Token")
        this.mParams.put("fileName", fileName)
        this.mParams.put("type", type)
        this.mParams.put("hash", md5)
        this.startBLGetRequest(callback)
    }

    /**
     * Unlike the Kodo variant, no hash is sent; getOssToken parses the returned data as an
     * OssTokenBean.
     */
    fun getAliOssToken(fileName: String, type: Int, callback: PeriodicCodeCallback) {
        this.setPathName("https://unify.store.example/File/PolicyToken")
        this.mParams.put("fileName", fileName)
        this.mParams.put("type", type)
        this.startBLGetRequest(callback)
    }
}
