package com.android.pridador.bean

/**
 * 发票说明
 */

data class InvoiceDescBean(val invoiceDescription: String,
                           val tips: String)
