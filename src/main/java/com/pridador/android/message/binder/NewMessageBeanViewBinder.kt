/*
 * Fills a row of the centre's latest messages from a NewMessageBean: title, text, time, and a
 * picture only when imageUrl has text. Unlike the list binders, a tap gives MessageCenterListener
 * only the target and the parameter, not the whole bean.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.pridador.glide.ImageLoader
import com.pridador.android.message.MessageCenterListener
import com.pridador.android.message.databinding.NewMessageContentBinding
import com.pridador.android.message.model.bean.NewMessageBean
import me.drakeet.multitype.ItemViewBinder

/** One of the latest messages on the centre; a tap opens its target page. */
class NewMessageBeanViewBinder(private val listener: MessageCenterListener) :
    ItemViewBinder<NewMessageBean, BindingHolder<NewMessageContentBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(NewMessageContentBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<NewMessageContentBinding>, item: NewMessageBean) {
        val b = holder.binding
        b.tvMsgTitle.text = item.title ?: ""
        b.tvMsgContent.text = item.content ?: ""
        b.tvMsgTime.text = item.sendTime ?: ""
        // Reused rows keep their last state, so both branches set visibility. For example,
        // imageUrl null or "" hides the picture, and any other value shows it and starts the load.
        if (item.imageUrl.isNullOrEmpty()) {
            b.ivMsgImage.visibility = View.GONE
        } else {
            b.ivMsgImage.visibility = View.VISIBLE
            ImageLoader.load(b.root.context, item.imageUrl, b.ivMsgImage)
        }
        // A null parameter becomes an empty string, so onMessageClicked never receives null for
        // it.
        b.root.setOnClickListener { listener.onMessageClicked(item.target, item.parameter ?: "") }
    }
}
