/*
 * Immutable user details: id, nickname, avatar string and a vip flag.
 */
package com.pridador.android.community.bean

data class AuthorData(
    val userId: String,
    val nickName: String,
    val avatar: String,
    val vip: Boolean,
)
