/*
 * Pairs thumbnail and url strings; Serializable, so Java serialization can write it.
 */
package com.android.pridador.bean

import java.io.Serializable

data class ImageData(val thumbnail: String,
                     val url: String) : Serializable
