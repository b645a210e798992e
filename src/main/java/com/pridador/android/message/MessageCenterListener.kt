package com.pridador.android.message

/** Taps on the rows of the message centre. */
interface MessageCenterListener {
    /** A kind of message was opened: its list ([msgId] is the kind) is read now, so [decrement] leaves the unread count. */
    fun onMessageMarkedRead(msgId: Int, msgTitle: String, decrement: Int)

    /** A message was tapped: its target page ([type]) with its [parameter]. */
    fun onMessageClicked(type: Int, parameter: String)
}
