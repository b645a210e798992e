/*
 * Pairs a non-null error code string with its message text.
 */
package com.android.pridador.bean

data class ErrorVo(
        val code: String,
        val msg: String
)
