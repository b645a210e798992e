/*
 * Wraps repository network calls in a BaseResponse: safeApi returns a no-network response without
 * running the block, otherwise runs the block on the IO dispatcher and maps thrown exceptions to
 * fixed error codes.
 */
package com.android.pridador.request

import com.android.benlai.bean.BaseResponse
import com.android.benlai.tool.AppConfig
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description: 数据仓库基类
 */
open class BaseRepo {

    /**
     * ConcurrentHashMap rejects null keys and values, so cached entries must be non-null.
     */
    val stringCache = ConcurrentHashMap<String, String>()
    val objectCache = ConcurrentHashMap<String, Any>()

    /** Body/parameter map that a repository fills (clear() first) for its next call. */
    val mUrlParams = ConcurrentHashMap<String, String>()


    companion object {
        val errorCode = "-1002"
        val errorMessage = "网络请求错误"
        private val noNetworkCode = "-1001"
        private val noNetworkMessage = "网络不可用,请设置网络."
        val cancelCode = "-33333"
    }

    suspend fun <T> safeApi(
            responseBlock: suspend () -> BaseResponse<T>
    ): BaseResponse<T> {
        if (!AppConfig.getInstance().isNetworkAvailable()) {
            return BaseResponse(noNetworkCode, noNetworkMessage, null, "")
        }
        return try {
            withContext(Dispatchers.IO) { responseBlock.invoke() }
        } catch (e: CancellationException) {
            return BaseResponse(cancelCode, "", null, "")
        } catch (e: Exception) {
            return BaseResponse(errorCode, errorMessage, null, "")
        }
    }
}
