/*
 * Inflates a divider row for each MessageSettingLineBean; the row holds no item data.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridador.android.message.databinding.MessageSettingLineBinding
import com.pridador.android.message.model.bean.MessageSettingLineBean
import me.drakeet.multitype.ItemViewBinder

/** The divider between two settings. */
class SettingLineBinder : ItemViewBinder<MessageSettingLineBean, BindingHolder<MessageSettingLineBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(MessageSettingLineBinding.inflate(inflater, parent, false))

    /**
     * Nothing is bound, so every divider looks the same, exactly as its layout inflates.
     */
    override fun onBindViewHolder(holder: BindingHolder<MessageSettingLineBinding>, item: MessageSettingLineBean) {
    }
}
