/*
 * Holds one mutable integer, plazaTest, in a Kotlin data class.
 */
package com.pridador.android.community.bean

data class ABTestBean(
    var plazaTest:Int
)
