/*
 * Shows a MoreHistoryBean's title as a row and reports a tap through the same
 * MessageCenterListener callback that the kind rows use.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridador.android.message.MessageCenterListener
import com.pridador.android.message.databinding.NewMessageMoreHistoryBinding
import com.pridador.android.message.model.bean.MoreHistoryBean
import me.drakeet.multitype.ItemViewBinder

/** The title row above the latest messages; a tap opens the list of every message (kind 0). */
class MoreHistoryViewBinder(private val listener: MessageCenterListener) :
    ItemViewBinder<MoreHistoryBean, BindingHolder<NewMessageMoreHistoryBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(NewMessageMoreHistoryBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<NewMessageMoreHistoryBinding>, item: MoreHistoryBean) {
        holder.binding.tvHistoryTitle.text = item.title
        // Passes kind 0 and an unread count of 0, where NewMessageTypeViewBinder passes the row's
        // own kind and count; the title is handed on as it is.
        holder.binding.root.setOnClickListener { listener.onMessageMarkedRead(0, item.title, 0) }
    }
}
