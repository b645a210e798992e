/*
 * Immutable holder of upload credential fields; @Keep stops code shrinking from stripping or
 * renaming the class and its fields.
 */
package com.pridador.oss.info

import androidx.annotation.Keep

@Keep
data class OssTokenBean(
    val accessId: String,
    val callback: String,
    val expire: String,
    val filePath: String,
    val fileUrl: String,
    val host: String,
    val mediaType: String,
    val policy: String,
    val signature: String,
)
