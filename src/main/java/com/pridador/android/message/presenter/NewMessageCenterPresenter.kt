package com.pridador.android.message.presenter

import com.android.benlai.bean.Basebean
import com.android.benlai.mvp.BasePresenter
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.update.UpdateAlertDialog
import com.pridador.android.message.MessageCenterView
import com.pridador.android.message.R
import com.pridador.android.message.model.bean.MoreHistoryBean
import com.pridador.android.message.model.bean.NewMessageBean
import com.pridador.android.message.model.bean.NewMessageBottom
import com.pridador.android.message.model.bean.NewMessageTypeBean
import com.pridador.android.message.request.MessageRequest
import org.json.JSONObject

/**
 * Loads the message centre: the kinds of message with their unread counts, then the latest
 * messages of every kind (more on load-more), and marks every message read on the user's word.
 */
class NewMessageCenterPresenter : BasePresenter<MessageCenterView>() {

    private val request = MessageRequest()

    /** First page: kinds, a title row, the messages, and a footer when that page holds them all. */
    fun loadMessages(isRefresh: Boolean, type: Int, page: Int, pageSize: Int) {
        request.getCenter(page, pageSize, object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                // A detached view drops the answer, and onLoadFinished is then not called either.
                val view = view ?: return
                // A null or empty body reads as an empty object, so unreadCount reads 0.
                val value = if (data.isNullOrEmpty()) JSONObject() else JSONObject(data)
                val types = JsonUtils.parseList(value.optJSONArray("types")?.toString(), NewMessageTypeBean::class.java)
                val messages = JsonUtils.parseList(value.optJSONArray("messages")?.toString(), NewMessageBean::class.java)
                val list = mutableListOf<Any>()
                list.addAll(types)
                // The title row and the footer appear only with at least one message. With none,
                // the list holds the kinds alone.
                if (messages.isNotEmpty()) {
                    list.add(MoreHistoryBean(view.context.getString(R.string.bl_message_latest_title)))
                    list.addAll(messages)
                    // A page shorter than pageSize is taken as the last. With pageSize 20, 12
                    // messages add the footer, but exactly 20 add none.
                    if (messages.size < pageSize) {
                        list.add(NewMessageBottom())
                    }
                }
                view.onMessageListLoaded(list, value.optInt("unreadCount"))
                view.onLoadFinished(isRefresh)
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                val view = view ?: return
                // The error view is shown, and onLoadFinished still ends the refresh or load.
                view.showNetErrorView()
                view.onLoadFinished(isRefresh)
            }
        })
    }

    /** The next page of the latest messages (every kind when [type] is 0). */
    fun loadMoreMessages(isRefresh: Boolean, type: Int, page: Int, pageSize: Int) {
        request.getCenter(page, pageSize, object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                val view = view ?: return
                val value = if (data.isNullOrEmpty()) JSONObject() else JSONObject(data)
                // Only messages here. The kinds, title row and footer belong to the first page.
                view.onMoreLoaded(JsonUtils.parseList(value.optJSONArray("messages")?.toString(), NewMessageBean::class.java))
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                val view = view ?: return
                // A failure without a message shows no toast.
                errorMsg?.let { view.toast(it) }
                view.onLoadFinished(isRefresh)
            }
        })
    }

    /** Asks the user to confirm; the view's onConfirm then calls [confirmCleanMessages]. */
    fun requestCleanMessages() {
        val view = view ?: return
        val context = view.context
        // The view is the listener only when it implements UpdateVersionListener; otherwise null
        // is passed.
        UpdateAlertDialog(context)
            .setMTitle(context.getString(R.string.bl_message_clean_title))
            .setMMessage(context.getString(R.string.bl_message_clean_content))
            .setCancelText(context.getString(R.string.bl_message_version_upgrade_false))
            .setEnableText(context.getString(R.string.bl_message_clean_confirm))
            .setUpdateVersionListener(view as? UpdateAlertDialog.UpdateVersionListener)
            .show()
    }

    /** Every message of the user is marked read at the server, then the list is loaded anew. */
    fun confirmCleanMessages() {
        request.cleanAll(object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                // The reload itself is left to the view.
                view?.onReloadAll()
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                // A failure without a message shows nothing.
                errorMsg?.let { view?.toast(it) }
            }
        })
    }
}
