/*
 * Settings entries nest recursively through itemList; @Keep stops shrinking from removing or
 * renaming them.
 */
package com.android.pridador.bean

import androidx.annotation.Keep

@Keep
data class SettingItem(
    val itemList: List<SettingItem>, val needLogin: Boolean, val title: String, val type: Int, val value: String)
