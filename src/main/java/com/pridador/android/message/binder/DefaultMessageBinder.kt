/*
 * Turns a NewMessageBean into a row of the message list for one kind. onCreateViewHolder inflates
 * a row once per holder, and onBindViewHolder fills it each time a reused holder shows an item. A
 * tap hands the whole bean to the screen's MessageDetailEmptyView, so the screen, not the row,
 * chooses the page to open.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.pridador.glide.ImageLoader
import com.pridador.android.message.MessageDetailEmptyView
import com.pridador.android.message.databinding.NewMessageDetailItemBinding
import com.pridador.android.message.model.bean.NewMessageBean
import me.drakeet.multitype.ItemViewBinder

/** A message in the list of a kind (orders, wallet, notices...); a tap opens its target page. */
class DefaultMessageBinder(private val listener: MessageDetailEmptyView) :
    ItemViewBinder<NewMessageBean, BindingHolder<NewMessageDetailItemBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(NewMessageDetailItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<NewMessageDetailItemBinding>, item: NewMessageBean) {
        val b = holder.binding
        b.tvMsgTime.text = item.sendTime ?: ""
        b.tvMsgTitle.text = item.title ?: ""
        b.tvMsgContent.text = item.content ?: ""
        // Rows are reused, so both branches set visibility. Without the GONE branch, a row that
        // once showed a picture would keep it for a message whose imageUrl is null or "".
        if (item.imageUrl.isNullOrEmpty()) {
            b.ivMsgImage.visibility = View.GONE
        } else {
            b.ivMsgImage.visibility = View.VISIBLE
            ImageLoader.load(b.root.context, item.imageUrl, b.ivMsgImage)
        }
        b.root.setOnClickListener { listener.onMessageClick(item) }
    }
}
