package com.pridador.android.message

import com.pridador.android.message.model.bean.SettingList

/** A setting's switch was flipped: [tag] holds the asked value, [i] its position. */
interface SettingItemListener {
    /**
     * tag is a copy holding the asked value, so the shown item keeps its old value until
     * onItemChanged.
     */
    fun onSettingSwitch(tag: SettingList, i: Int)
}
