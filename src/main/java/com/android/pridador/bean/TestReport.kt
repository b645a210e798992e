package com.android.pridador.bean

import java.io.Serializable

/**
 * 检测报告
 */
data class TestReport(
    val testReport : List<SupplierCertificateData>? = null
) : Serializable
