package com.pridador.android.message

import com.pridador.android.message.model.bean.SettingList

/** A setting's switch was flipped: the setting at [position] asks for the value [tag] holds. */
interface SettingItemListener {
    fun onSettingSwitch(tag: SettingList, position: Int)
}
