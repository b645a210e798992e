/*
 * Holds five order counts as immutable integers, with no checks on their values.
 */
package com.android.pridador.bean

data class OrderCountData(
        val allCount: Int,
        val count: Int,
        val unPayCount: Int,
        val waitReceiveCount: Int,
        val reviewCount: Int
)
