package com.android.pridador.bean

import java.io.Serializable

/**
 * 商品溯源
 */
data class TraceReportData(
    val productBasicSysNo: Int,
    val productName: String,
    var productImage: String,
    val supplierName: String,
    val supplier: SupplierInfo? = null,
    val factoryAddress: FactoryAddressInfo? = null,
    val supervision: SupervisionInfo? = null,
    val supplierCertificate: SupplierCertificateData? = null,
    val testReport : List<SupplierCertificateData>? = null
) : Serializable
