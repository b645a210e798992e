/*
 * Wraps one topic sysNo integer as a data class.
 */
package com.pridador.android.community.bean

data class ParameterData(
    val topicSysNo: Int // 话题sysNo
)
