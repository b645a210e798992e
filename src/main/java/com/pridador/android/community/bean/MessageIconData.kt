/*
 * One message entry; every field has a default, with counts at zero and text null.
 */
package com.pridador.android.community.bean

data class MessageIconData(
        val msgType: Int = 0,
        val msgName: String? = null,
        val iconUrl: String? = null,
        val unread: Int = 0,
        val content: String? = null,
        val sendTime: String? = null
)
