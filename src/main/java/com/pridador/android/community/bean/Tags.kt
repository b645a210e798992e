/*
 * Pairs a tag number with its title as read-only value data.
 */
package com.pridador.android.community.bean

data class Tags(
    val tagSysNo:Int,
    val tagTitle:String
)
