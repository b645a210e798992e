/*
 * Wraps one optional, mutable room id that defaults to null.
 */
package com.android.pridador.bean

data class RoomPostType(
    var roomId: String? = null
)
