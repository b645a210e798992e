/*
 * Pairs two optional reports; either or both may be null when absent.
 */
package com.android.pridador.bean

data class QualityReportBean(val testReport: QualityReportData? = null, val traceabilityReport: TraceReportData? = null)
