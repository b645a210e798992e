/*
 * Fills a product or coupon row from a NewMessageBean and hands the whole bean to
 * MessageDetailEmptyView on a tap. Unlike in DefaultMessageBinder, the picture is never hidden;
 * only the coupon amount depends on the data.
 */
package com.pridador.android.message.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.pridador.glide.ImageLoader
import com.pridador.android.message.MessageDetailEmptyView
import com.pridador.android.message.databinding.NewMessageDetailServiceBinding
import com.pridador.android.message.model.bean.NewMessageBean
import me.drakeet.multitype.ItemViewBinder

/** A product or coupon message (kind 3): picture, text and, for a coupon, its amount. */
class ProductMessageBinder(private val listener: MessageDetailEmptyView) :
    ItemViewBinder<NewMessageBean, BindingHolder<NewMessageDetailServiceBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BindingHolder(NewMessageDetailServiceBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<NewMessageDetailServiceBinding>, item: NewMessageBean) {
        val b = holder.binding
        b.tvMsgTime.text = item.sendTime ?: ""
        b.tvMsgTitle.text = item.title ?: ""
        b.tvMsgContent.text = item.content ?: ""
        // There is no empty check here: the image view keeps its visibility, and ImageLoader is
        // called even when imageUrl is null or empty.
        ImageLoader.load(b.root.context, item.imageUrl, b.ivMsgImage)
        // An amount of null or "" hides the label. Any other text is shown as given, with no
        // formatting.
        if (item.couponAmount.isNullOrEmpty()) {
            b.tvCouponAmount.visibility = View.GONE
        } else {
            b.tvCouponAmount.visibility = View.VISIBLE
            b.tvCouponAmount.text = item.couponAmount
        }
        b.root.setOnClickListener { listener.onMessageClick(item) }
    }
}
