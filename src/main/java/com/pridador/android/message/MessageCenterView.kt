package com.pridador.android.message

import com.android.benlailife.activity.library.basic.BaseView
import com.pridador.android.message.model.bean.NewMessageBean

/** The message centre screen as its presenter drives it. */
interface MessageCenterView : BaseView {
    /** First page: the kinds of message with their unread counts, then the latest messages; [unread] in all. */
    fun onMessageListLoaded(list: List<Any>, unread: Int)

    /**
     * The request has ended; isRefresh tells whether the refresh spinner or the load-more spinner
     * stops.
     */
    fun onLoadFinished(isRefresh: Boolean)

    /**
     * A further page of the latest messages, added after the ones already shown.
     */
    fun onMoreLoaded(list: List<NewMessageBean>)

    /** Every message was marked read: the list is asked for again. */
    fun onReloadAll()

    fun showLatestVersionToast()

    /**
     * A newer version exists; url and description may be null, and version is always given.
     */
    fun onUpdateVersion(url: String?, description: String?, version: String)

    fun onUpdateVersionPrompt(url: String?, description: String?, version: String)
}
