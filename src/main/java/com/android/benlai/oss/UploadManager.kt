/*
 * Runs each upload in two stages: a token request to the app server, then the file transfer. The
 * transfer goes either through the Qiniu SDK to a Kodo key or as a form upload to an OSS host, and
 * the workers choose between them from AppConfig. Both routes end in the UploadCallback, either
 * with the stored key and a map of saveKey and local filePath, or with an error code.
 * uploadSingleFile and uploadMultipleFile feed the workers through MultipleUpload and turn its
 * observer events into SingleUploadImpl and MultipleUploadImpl calls.
 */
package com.android.benlai.oss

import android.content.Context
import android.util.Log
import com.android.benlai.bean.NewBaseBean
import com.android.benlai.request.PeriodicCodeCallback
import com.android.benlai.tool.json.BeanJsonParser
import com.pridador.oss.MultipleUpload
import com.pridador.oss.UploadCallback
import com.pridador.oss.info.OssTokenBean
import com.pridador.oss.info.QiNiuTokenBean
import com.android.benlai.request.basic.ServerConfig
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.File

/**
 * 请求上传凭证
 */
fun get7NKodoToken(
    filePath: String,
    fileName: String,
    tokenType: Int,
    md5: String,
    callback: UploadCallback
) {
    // Each call builds a new FileTokenRequest, so its mParams hold only this request's fields.
    FileTokenRequest().get7NKodoToken(fileName, tokenType, md5, (object : PeriodicCodeCallback {
        override fun onFailure(errorCode: String, errorMsg: String?, bean: NewBaseBean?) {
            callback.onUploadFail(errorCode.toInt(), errorMsg)
        }

        override fun onSuccess(bean: NewBaseBean?, data: String?) {
            // If the body does not parse to a QiNiuTokenBean, the upload ends with code -999; a
            // failed transfer below uses -99 instead.
            val qiNiuTokenBean = BeanJsonParser.fromJson(data, QiNiuTokenBean::class.java)
            if (qiNiuTokenBean == null) {
                callback.onUploadFail(-999, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                return
            }
            // 设置上传config
            val builder = Configuration.Builder()
            // The upload host is the app's server (ServerConfig), not the SDK's fixed zone hosts.
            builder.zone(FixedZone(arrayOf(ServerConfig.hostAndPort())))
            builder.useHttps(ServerConfig.isHttps())
            val config = builder.build()

            // 上传
            val uploadManager = UploadManager(config)
            // Stores the local file under the key the server chose, authorised by its upToken; the
            // trailing null stands for the SDK's optional upload options.
            uploadManager.put(File(filePath), qiNiuTokenBean.filePath, qiNiuTokenBean.upToken,
                { key, responseInfo, _ ->
                    if (responseInfo.isOK) {
                        Log.e("MultipleUpload", BeanJsonParser.toJson(responseInfo))
                        // Reports the server key as the URL, with saveKey repeating it and
                        // filePath keeping the local path, e.g. key a/b.jpg for /sdcard/x.jpg.
                        val params = HashMap<String, Any>()
                        params["saveKey"] = qiNiuTokenBean.filePath
                        params["filePath"] = filePath
                        callback.onUploadSuccess(qiNiuTokenBean.filePath, params)
                    } else {
                        callback.onUploadFail(-99, "\u4e0a\u4f20\u5931\u8d25")
                    }
                }, null)
        }
    }))
}

/**
 * 请求上传凭证
 */
fun getOssToken(
    filePath: String,
    fileName: String,
    tokenType: Int, md5: String,
    callback: UploadCallback
) {
    // The token here is a policy for a form upload, so no SDK client is configured on this route.
    FileTokenRequest().getAliOssToken(fileName, tokenType, (object : PeriodicCodeCallback {
        override fun onFailure(errorCode: String, errorMsg: String, bean: NewBaseBean?) {
            callback.onUploadFail(errorCode.toInt(), errorMsg)
        }

        override fun onSuccess(bean: NewBaseBean?, data: String?) {
            val ossTokenBean = BeanJsonParser.fromJson(data, OssTokenBean::class.java)
            if (ossTokenBean == null) {
                callback.onUploadFail(-999, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                return
            }
            // 上传
            val uploadManager = OssUpload()
            // The OSS token's filePath serves as the object key, so the success map has the same
            // saveKey and filePath entries as the Kodo route.
            uploadManager.uploadFileToAli(ossTokenBean, File(filePath), (object : PeriodicCodeCallback {
                override fun onFailure(errorCode: String, errorMsg: String, bean: NewBaseBean) {
                    callback.onUploadFail(errorCode.toInt(), errorMsg)
                }

                override fun onSuccess(bean: NewBaseBean, data: String) {
                    val params = HashMap<String, Any>()
                    params["saveKey"] = ossTokenBean.filePath
                    params["filePath"] = filePath
                    callback.onUploadSuccess(ossTokenBean.filePath, params)
                }
            }))
        }
    }))
}

/**
 * 多链接上传
 */
fun uploadMultipleFile(
    context: Context,
    paths: List<String>,
    params: HashMap<String, Any>,
    callback: MultipleUploadImpl
) {
    // Every path goes to MultipleUploadWorker, so params must map each path to its own settings
    // map.
    MultipleUpload.with(context)
        .load(paths, params)
        .setUploadImpl(MultipleUploadWorker())
        .singleUploadObserver {
            onSuccess { _, url, _ ->
                if (paths.size == 1) {
                    val urls = ArrayList<String?>()
                    urls.add(url)
                    callback.onSuccess(urls as List<String>)
                } else {
                    callback.onTaskSuccess(url)
                }
            }
            // A failure of one file is forwarded directly to the callback.
            onFailure { _, errCode, errStr ->
                callback.onFailure(errCode, errStr)
            }
        }
        .multipleUploadObserver {
            // The third argument is the collected URL list, passed on unchanged.
            onCompletion { _, _, url ->
                callback.onSuccess(url)
            }
            onFailure { errCode, errStr ->
                callback.onFailure(errCode, errStr)
            }
        }
        .upload()
}

/**
 * 单链接上传
 */
fun uploadSingleFile(
    context: Context, file: File,
    filePath: String,
    fileName: String,
    tokenType: Int,
    md5:String,
    callback: SingleUploadImpl
){
    // Builds the flat settings map that SingleUploadWorker reads, keyed by fileName, tokenType and
    // md5.
    val params = HashMap<String, Any>()
    params["fileName"] = fileName
    params["tokenType"] = tokenType
    params["md5"] = md5
    MultipleUpload.with(context)
        .load(filePath, params)
        .setUploadImpl(SingleUploadWorker())
        .singleUploadObserver {
            // Only the result map is passed on; the key and URL arguments are dropped.
            onSuccess { _, _, resultParams ->
                callback.onSuccess(resultParams)
            }
            onFailure { _, errCode, errStr ->
                callback.onFailure(errCode, errStr)
            }
        }
        .upload()
}
