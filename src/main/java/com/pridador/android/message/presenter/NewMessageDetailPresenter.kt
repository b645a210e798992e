/*
 * Fetches one kind's messages page by page through MessageRequest. Each page goes to the view
 * either as a replacement (refresh) or as a further page. Separately, the presenter asks the
 * version endpoint whether a newer app exists and picks one of three view calls from the answer.
 */
package com.pridador.android.message.presenter

import com.android.benlai.bean.Basebean
import com.android.benlai.mvp.BasePresenter
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils
import com.android.pridador.bean.UpdateVersion
import com.android.benlai.request.basic.BaseRequest
import com.pridador.android.message.NewMessageDetailView
import com.pridador.android.message.model.bean.NewMessageBean
import com.pridador.android.message.request.MessageRequest
import org.json.JSONObject

/** Pages through the messages of one kind; the server marks the messages it answers read. */
class NewMessageDetailPresenter : BasePresenter<NewMessageDetailView>() {

    private val request = MessageRequest()

    /**
     * On success, onRequestEnd is never called: refreshMessages or showMessages is the view's only
     * signal. A failure ends with onRequestEnd(isRefresh).
     */
    fun requestMessages(isRefresh: Boolean, type: Int, page: Int, pageSize: Int) {
        request.getMessages(type, page, pageSize, object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                val view = view ?: return
                // Empty data parses as an empty object, and a missing "messages" array then hands
                // parseList null.
                val value = if (data.isNullOrEmpty()) JSONObject() else JSONObject(data)
                val list = JsonUtils.parseList(value.optJSONArray("messages")?.toString(), NewMessageBean::class.java)
                if (isRefresh) {
                    // Only a refresh of page 1 that returns nothing shows the empty view, and
                    // refreshMessages still runs with the empty list. An empty refresh of page 2
                    // skips the empty view.
                    if (list.isEmpty() && page == 1) {
                        view.showEmptyView()
                    }
                    view.refreshMessages(list)
                } else {
                    view.showMessages(list)
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                val view = view ?: return
                errorMsg?.let { view.showToast(it) }
                view.onRequestEnd(isRefresh)
            }
        })
    }

    /** A newer version: forced ones (fversion set) ask to upgrade, others offer the update. */
    fun checkUpdate() {
        val request = BaseRequest()
        request.setPathName("App/Version")
        request.mParamsPut("platform", "android")
        request.startBLGetRequest(object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                val view = view ?: return
                val version = if (data.isNullOrEmpty()) null else JsonUtils.fromJson(data, UpdateVersion::class.java)
                // Empty data, an answer that parses to null, or an empty downloadURL all end in
                // showNewVersionToast, just as a failed request does.
                if (version == null || version.downloadURL.isNullOrEmpty()) {
                    view.showNewVersionToast()
                } else if (!version.fversion.isNullOrEmpty()) {
                    view.onVersionUpgrade(version.downloadURL, version.proprotal, version.version ?: "")
                } else {
                    view.onVersionUpdate(version.downloadURL, version.proprotal, version.version ?: "")
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                view?.showNewVersionToast()
            }
        })
    }
}
