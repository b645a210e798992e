/*
 * Holds a title with its non-null image list, and is Serializable.
 */
package com.android.pridador.bean

import java.io.Serializable

data class ReportImagesData(val images: List<ImageData>, val title: String): Serializable
