package com.android.pridador.bean

import java.io.Serializable

/**
 * 供应商资质证明
 */
data class SupplierCertificateData(
    val images: List<ImageData>? = null,
    val title: String
) : Serializable
