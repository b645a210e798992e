/*
 * Generic reply carrying code, message, an optional payload, and catId, which defaults to empty.
 */
package com.android.benlai.passport

import androidx.annotation.Keep

@Keep
data class PassportResponse<T>(
    val code: String,
    val msg: String,
    val value: T?,
    val catId: String = ""
)
