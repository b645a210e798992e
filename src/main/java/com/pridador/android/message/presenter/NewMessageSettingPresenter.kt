/*
 * Reads the notification settings through MessageRequest and passes them to the view. It saves one
 * switch at a time and tells the view which row to redraw by its list position.
 */
package com.pridador.android.message.presenter

import com.android.benlai.bean.Basebean
import com.android.benlai.mvp.BasePresenter
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils
import com.pridador.android.message.NewMessageSettingView
import com.pridador.android.message.model.bean.MessageSettingBean
import com.pridador.android.message.model.bean.SettingList
import com.pridador.android.message.request.MessageRequest

/** The user's notification settings, read from and saved at the server. */
class NewMessageSettingPresenter : BasePresenter<NewMessageSettingView>() {

    private val request = MessageRequest()

    fun requestSettings() {
        request.getSettings(object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                // An answer that parses to null is dropped without telling the view.
                val settings = JsonUtils.fromJson(data, MessageSettingBean::class.java) ?: return
                view?.onSettingLoaded(settings)
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                errorMsg?.let { view?.toast(it) }
            }
        })
    }

    /**
     * Saves the setting [type] as [enabled]; the row at [position] then shows what the server kept,
     * or, refused, goes back to its old value.
     */
    fun updateSetting(type: Int, enabled: Boolean, position: Int) {
        request.updateSetting(type, enabled, object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                // If the answer parses to null, the view gets no onItemChanged call at all.
                val saved = JsonUtils.fromJson(data, SettingList::class.java) ?: return
                view?.onItemChanged(saved, position)
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                val view = view ?: return
                errorMsg?.let { view.toast(it) }
                // The rebuilt bean carries only enabled; its type stays 0 and its texts stay null.
                // For example, switching a row on (enabled true) and failing sends enabled false
                // back to that position.
                val old = SettingList()
                old.enabled = !enabled
                view.onItemChanged(old, position)
            }
        })
    }
}
