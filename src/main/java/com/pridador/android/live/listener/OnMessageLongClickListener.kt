/*
 * Single-method callback that passes the long-pressed CustomMessage to its implementer.
 */
package com.pridador.android.live.listener

import com.pridador.android.live.bean.CustomMessage

interface OnMessageLongClickListener {

    /**
     * 长按消息后回调
     */
    fun onLongClick(customMessage: CustomMessage)
}
