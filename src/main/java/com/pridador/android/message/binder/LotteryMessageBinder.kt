/*
 * Fills a lottery notice row from a NewMessageBean and shows no picture, because the layout has no
 * image view. A null text field shows as empty text, and a tap passes the whole bean to
 * MessageDetailEmptyView.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridador.android.message.MessageDetailEmptyView
import com.pridador.android.message.databinding.NewMessageDetailNoticeBinding
import com.pridador.android.message.model.bean.NewMessageBean
import me.drakeet.multitype.ItemViewBinder

/** A lottery notice (kind 4): title, text and time; a tap opens the lottery. */
class LotteryMessageBinder(private val listener: MessageDetailEmptyView) :
    ItemViewBinder<NewMessageBean, BindingHolder<NewMessageDetailNoticeBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(NewMessageDetailNoticeBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<NewMessageDetailNoticeBinding>, item: NewMessageBean) {
        val b = holder.binding
        b.tvMsgTime.text = item.sendTime ?: ""
        b.tvMsgTitle.text = item.title ?: ""
        b.tvMsgContent.text = item.content ?: ""
        // The listener is set again on every bind so that a reused row reports the item it shows
        // now, not the one it showed before.
        b.root.setOnClickListener { listener.onMessageClick(item) }
    }
}
