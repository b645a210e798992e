package com.pridador.android.message

import com.android.benlailife.activity.library.basic.BaseView
import com.pridador.android.message.model.bean.MessageSettingBean
import com.pridador.android.message.model.bean.SettingList

/** The notification settings screen as its presenter drives it. */
interface NewMessageSettingView : BaseView {
    /**
     * All the settings at once; the rows are built from this bean.
     */
    fun onSettingLoaded(messageSettingBean: MessageSettingBean)

    /** The setting at [position] now stands as [settingList] says (the server's answer, or the old value after a refusal). */
    fun onItemChanged(settingList: SettingList, position: Int)
}
