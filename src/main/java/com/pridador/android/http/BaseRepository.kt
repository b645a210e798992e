package com.pridador.android.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the repositories that call a Retrofit service: the call runs on the IO dispatcher and its
 * failures reach the caller as exceptions.
 */
open class BaseRepository {

    /**
     * This only moves the call to IO. Nothing is caught, so a failure surfaces in the caller's
     * coroutine.
     */
    suspend fun <T> apiCall(call: suspend () -> BaseResponse<T>): BaseResponse<T> {
        return withContext(Dispatchers.IO) { call.invoke() }
    }
}
