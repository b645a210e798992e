/*
 * Lists report image groups; the list may be null, and the class is Serializable.
 */
package com.android.pridador.bean

import java.io.Serializable

data class QualityReportData(val reportImages: List<ReportImagesData>? = null): Serializable
