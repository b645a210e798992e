/*
 * Generic holder for one nullable value of any type, null by default.
 */
package com.android.pridador.bean

data class ShareParam<T>(
    var param: T? = null
)
