/*
 * Runs suspending passport API calls so they return a PassportResponse instead of throwing.
 * safeApi checks the app's network flag, runs the block on the IO dispatcher and maps failures to
 * fixed error codes. The companion exposes the same codes as functions and as properties.
 */
package com.android.benlai.passport

import com.android.benlai.tool.AppConfig
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class PassportBaseRepo {
    companion object {
        private val ERROR_CODE_REQUEST = "-1002"
        private val ERROR_MSG_REQUEST = "网络请求错误"
        private val ERROR_CODE_NETWORK = "-1001"
        private val ERROR_MSG_NETWORK = "网络不可用,请设置网络."
        private val ERROR_CODE_UNKNOWN = "-33333"

        fun getUnknownCode(): String {
            return ERROR_CODE_UNKNOWN
        }

        fun getRequestCode(): String {
            return ERROR_CODE_REQUEST
        }

        fun getRequestMessage(): String {
            return ERROR_MSG_REQUEST
        }

        // the same values as properties, as PassportRepoExt reads them
        val unknownCode: String @JvmName("unknownCode") get() = ERROR_CODE_UNKNOWN
        val requestCode: String @JvmName("requestCode") get() = ERROR_CODE_REQUEST
        val requestMessage: String @JvmName("requestMessage") get() = ERROR_MSG_REQUEST
    }

    val cache = ConcurrentHashMap<String, Any?>()

    suspend fun <T> safeApi(block: suspend () -> PassportResponse<T>): PassportResponse<T> {

        //判断网络是否连接
        val networkAvailable = AppConfig.getInstance().networkAvailable
        if (!networkAvailable) {
            // When offline no request is made, and callers get code -1001 with a null value.
            return PassportResponse<T>(ERROR_CODE_NETWORK, ERROR_MSG_NETWORK,null)
        }

        return try {
            // withContext runs the block on the IO dispatcher and resumes the caller with its
            // result.
            withContext(Dispatchers.IO) {
                block()
            }
        } catch (e: CancellationException) {
            PassportResponse<T>(ERROR_CODE_UNKNOWN, "",null)
        } catch (e: Exception) {
            PassportResponse<T>(ERROR_CODE_REQUEST, ERROR_MSG_REQUEST,null)
        }
    }

}
