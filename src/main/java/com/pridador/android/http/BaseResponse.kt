package com.pridador.android.http

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(
    val error: Int,
    val message: String,
    val data: T
)
