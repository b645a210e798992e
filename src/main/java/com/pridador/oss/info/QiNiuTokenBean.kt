package com.pridador.oss.info

import androidx.annotation.Keep

/**
 * 七牛的 token 实体类
 */
@Keep
data class QiNiuTokenBean(
    val domain: String,
    val filePath: String,
    val upToken: String,
    val url: String
)
