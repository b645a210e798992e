/*
 * Carries an optional sysNo, null by default and reassignable after construction.
 */
package com.android.pridador.bean

data class NativePostType(
        var sysNo: String? = null
)
