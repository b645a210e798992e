package com.pridador.android.message

import com.pridador.android.message.model.bean.NewMessageBean

/** The rows of a message list: a tapped message, and no message at all. */
interface MessageDetailEmptyView {
    /**
     * Every message row binder calls this with the whole tapped message.
     */
    fun onMessageClick(newMessageBean: NewMessageBean)

    /**
     * The list of this kind has no message at all.
     */
    fun showEmptyView()
}
