/*
 * Inflates the footer row for a NewMessageBottom. Binding sets nothing, so every footer shows its
 * layout exactly as inflated.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridador.android.message.MessageCenterListener
import com.pridador.android.message.databinding.NewMessageCenterMoreBinding
import com.pridador.android.message.model.bean.NewMessageBottom
import me.drakeet.multitype.ItemViewBinder

/** The centre's footer once every message is shown. */
class NewMessageBottomViewBinder(private val listener: MessageCenterListener) :
    ItemViewBinder<NewMessageBottom, BindingHolder<NewMessageCenterMoreBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(NewMessageCenterMoreBinding.inflate(inflater, parent, false))

    /**
     * Nothing is read from the item, and tvNoMore keeps whatever text the layout gives it.
     */
    override fun onBindViewHolder(holder: BindingHolder<NewMessageCenterMoreBinding>, item: NewMessageBottom) {
    }
}
