/*
 * Holds a tag's number, display name and type as mutable data.
 */
package com.pridador.android.community.bean

data class SquareTagData(
    var sysNo: Int,
    var name: String,
    var tagType: Int

) {
}
