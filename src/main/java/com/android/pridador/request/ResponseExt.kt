@file:JvmName("ResponseExt")

package com.android.pridador.request

import com.android.benlai.bean.BaseResponse
import com.android.pridador.bean.ErrorVo
import com.android.benlai.request.basic.BaseRequest

/**
 * Handling of a repository's answer: a success (code "0") hands its value to the success block, any
 * other code hands code and message to the error block. Each returns the answer, so the two chain.
 * A success without a value runs no block.
 */
fun BaseResponse<*>?.isSuccess(): Boolean = this != null && code == "0"

/**
 * A null answer counts as not successful. A success whose value is null runs neither this block
 * nor onError's.
 */
inline fun <T> BaseResponse<T>?.onSuccess(block: (T) -> Unit): BaseResponse<T>? {
    val value = this?.value
    if (isSuccess() && value != null) {
        block(value)
    }
    return this
}

inline fun <T> BaseResponse<T>?.onError(block: (ErrorVo) -> Unit): BaseResponse<T>? {
    if (!isSuccess()) {
        // A null answer or null fields still reach the error block, filled with BaseRequest's
        // default code and message.
        block(ErrorVo(this?.code ?: BaseRequest.ERROR_CODE, this?.msg ?: BaseRequest.ERROR_MESSAGE))
    }
    return this
}

/**
 * The aliases below all delegate to onSuccess or onError and behave identically.
 */
inline fun <T> BaseResponse<T>?.onFailure(block: (ErrorVo) -> Unit): BaseResponse<T>? = onError(block)

inline fun <T> BaseResponse<T>?.doSuccess(block: (T) -> Unit): BaseResponse<T>? = onSuccess(block)

inline fun <T> BaseResponse<T>?.doError(block: (ErrorVo) -> Unit): BaseResponse<T>? = onError(block)

inline fun <T> BaseResponse<T>?.letWithSuccess(block: (T) -> Unit): BaseResponse<T>? = onSuccess(block)

inline fun <T> BaseResponse<T>?.letWithFailure(block: (ErrorVo) -> Unit): BaseResponse<T>? = onError(block)
