/*
 * The presenter drives one kind's message list through these calls: it hands over loaded messages,
 * marks the end of each request as a refresh or not, and shows toasts and app version notices.
 */
package com.pridador.android.message

import com.android.benlailife.activity.library.basic.BaseView
import com.pridador.android.message.model.bean.NewMessageBean

/** The message list of one kind as its presenter drives it. */
interface NewMessageDetailView : BaseView {
    fun refreshMessages(list: List<NewMessageBean>)

    fun showMessages(list: List<NewMessageBean>)

    fun onRequestEnd(isRefresh: Boolean)

    fun showToast(message: String)

    fun showNewVersionToast()

    fun onVersionUpdate(downloadUrl: String?, content: String?, version: String)

    fun onVersionUpgrade(downloadUrl: String?, content: String?, version: String)
}
