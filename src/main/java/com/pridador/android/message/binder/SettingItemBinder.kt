/*
 * Binds a SettingList to a switch row. A flip is reported to SettingItemListener with a changed
 * copy and the row's position, and the bound item itself is never changed. The order in
 * onBindViewHolder matters: remove the old listener, set the switch, then add the new listener.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridador.android.message.SettingItemListener
import com.pridador.android.message.databinding.MessageSettingItemBinding
import com.pridador.android.message.model.bean.SettingList
import me.drakeet.multitype.ItemViewBinder

/**
 * A notification setting with its switch. Flipping the switch asks for the new value; the row shows
 * it once the screen's onItemChanged says what was kept.
 */
class SettingItemBinder(private val listener: SettingItemListener) :
    ItemViewBinder<SettingList, BindingHolder<MessageSettingItemBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(MessageSettingItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<MessageSettingItemBinding>, item: SettingList) {
        val b = holder.binding
        b.tvSettingTitle.text = item.title ?: ""
        b.tvSettingDesc.text = item.description ?: ""
        // Setting isChecked fires the attached listener. Removing the listener first stops a
        // reused row's old listener from reporting a flip of the previous item that no user made.
        b.swSetting.setOnCheckedChangeListener(null)
        b.swSetting.isChecked = item.enabled
        b.swSetting.setOnCheckedChangeListener { _, checked ->
            if (checked != item.enabled) {
                // getPosition is read when the switch flips, not at bind time, so it gives the
                // row's current position.
                listener.onSettingSwitch(copyOf(item, checked), getPosition(holder))
            }
        }
    }

    private fun copyOf(item: SettingList, enabled: Boolean): SettingList {
        // The request goes out on an object parsed back from the item's JSON, and enabled is set
        // only on that object, so the bound item keeps the last kept value.
        val asked = com.android.benlai.tool.JsonUtils.fromJson(com.android.benlai.tool.JsonUtils.toJson(item), SettingList::class.java)
        asked.enabled = enabled
        return asked
    }
}
