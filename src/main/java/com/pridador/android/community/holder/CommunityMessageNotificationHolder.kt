/*
 * Binds a notification-entry row to its layout and makes a tap on the row background open the
 * notification screen through the supplied callback. Each tap also logs a StatDataUtil click
 * tagged with the host context's class name. The click listener is reset on every bind.
 */
package com.pridador.android.community.holder

import com.pridador.android.community.R
import com.pridador.android.community.bean.CommunityMessageNotification
import com.pridador.android.community.databinding.BlCommunityItemMessageNotificationBinding
import com.pridador.android.community.statistics.StatDataUtil

import base.recycler.adapter.binder.BaseItemBinder

class CommunityMessageNotificationHolder(val callback: MessageNotificationHolderCallback) :
        BaseItemBinder<CommunityMessageNotification>() {

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_message_notification
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: CommunityMessageNotification) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding as BlCommunityItemMessageNotificationBinding
        binding.executePendingBindings()
        binding.data = item
        binding.viewBg.setOnClickListener {
            //跳转消息通知页面
            callback.toMessageActivity()
            StatDataUtil.clickToNotificationCenter(1, holder.context.javaClass.name)
        }
    }

    /**
     * The host implements toMessageActivity, so the navigation target is decided outside this
     * binder.
     */
    interface MessageNotificationHolderCallback {
        fun toMessageActivity()
    }

}
