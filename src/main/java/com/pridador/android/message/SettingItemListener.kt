package com.pridador.android.message

import com.pridador.android.message.model.bean.SettingList

/** A setting's switch was flipped: the setting at [position] asks for the value [setting] holds. */
interface SettingItemListener {
    /**
     * position is the row in the list that holds setting.
     */
    fun onSettingSwitch(setting: SettingList, position: Int)
}
