package com.android.pridador.passport

import com.android.benlai.passport.PErrorVo

/**
 * Result of a PassportRepoExt call, on the main thread: the value, or the error's code, message
 * and any payload sent with it (as JSON).
 */
interface ApiCallback<T> {
    /**
     * value is as nullable as T is.
     */
    fun onSuccess(value: T)

    fun onError(error: PErrorVo)
}
