/*
 * Pairs an error code with its message; either may be null.
 */
package com.pridador.android.community.bean

data class ErrorInfo(
        val errorCode: String?,
        val errorMsg: String?
)
