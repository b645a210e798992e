package com.android.benlai.bean

/**
 * 基础的数据响应
 */
data class BaseResponse<T>(val code: String,
                           val msg: String,
                           val value: T?,
                           val catId: String = ""
)
