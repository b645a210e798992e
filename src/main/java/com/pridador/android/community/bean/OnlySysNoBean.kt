/*
 * Wraps a single sysNo integer as a data class.
 */
package com.pridador.android.community.bean

data class OnlySysNoBean(val sysNo: Int)
