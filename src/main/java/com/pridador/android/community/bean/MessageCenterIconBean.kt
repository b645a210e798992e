/*
 * Pairs two nullable lists of message entries: icons and messages.
 */
package com.pridador.android.community.bean

data class MessageCenterIconBean(
        val icons: ArrayList<MessageIconData>? = null,
        val messages: ArrayList<MessageIconData>? = null
)
