/*
 * Holds an error's code, message and value; @Keep stops shrinking from removing it.
 */
package com.android.benlai.passport

import androidx.annotation.Keep

@Keep
data class PErrorVo(
    val code: String,
    val msg: String,
    val value: String
)
