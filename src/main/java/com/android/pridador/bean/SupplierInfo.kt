package com.android.pridador.bean

import java.io.Serializable

/**
 * 供应商信息
 */
data class SupplierInfo(
    val content: String,
    val title: String,
    val image: ImageData
) : Serializable
