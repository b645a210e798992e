/*
 * Fills one kind row of the message centre from a NewMessageTypeBean. A tap reports the row's
 * kind, title and unread count through the same callback that MoreHistoryViewBinder uses with kind
 * 0. The badge text comes from UnreadFormatter, and its visibility is reset on every bind because
 * holders are reused.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.pridador.glide.ImageLoader
import com.pridador.android.message.MessageCenterListener
import com.pridador.android.message.databinding.NewMessageCenterTopItemBinding
import com.pridador.android.message.model.bean.NewMessageTypeBean
import com.pridador.android.message.utils.UnreadFormatter
import me.drakeet.multitype.ItemViewBinder

/** A kind of message on the centre: icon, title, unread count and latest message; a tap opens its list. */
class NewMessageTypeViewBinder(private val listener: MessageCenterListener) :
    ItemViewBinder<NewMessageTypeBean, BindingHolder<NewMessageCenterTopItemBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(NewMessageCenterTopItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<NewMessageCenterTopItemBinding>, item: NewMessageTypeBean) {
        val b = holder.binding
        // The icon has no hidden case, so every bind asks ImageLoader for iconUrl.
        ImageLoader.load(b.root.context, item.iconUrl, b.ivTypeIcon)
        b.tvTypeTitle.text = item.title
        b.tvTypeContent.text = item.content ?: ""
        b.tvTypeTime.text = item.sendTime ?: ""
        // Only a positive count shows the badge. For example, 3 shows UnreadFormatter.format(3),
        // while 0 or a negative count hides the badge and leaves its old text unseen.
        if (item.unreadCount > 0) {
            b.tvTypeUnread.text = UnreadFormatter.format(item.unreadCount)
            b.tvTypeUnread.visibility = View.VISIBLE
        } else {
            b.tvTypeUnread.visibility = View.GONE
        }
        b.root.setOnClickListener { listener.onMessageMarkedRead(item.type, item.title, item.unreadCount) }
    }
}
