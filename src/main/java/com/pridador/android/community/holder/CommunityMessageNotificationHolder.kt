package com.pridador.android.community.holder

import com.pridador.android.community.R
import com.pridador.android.community.bean.CommunityMessageNotification
import com.pridador.android.community.databinding.BlCommunityItemMessageNotificationBinding
import com.pridador.android.community.statistics.StatDataUtil

import e.a.a.c.a

/**
 * Binds the notification entry row; a tap opens the message page through the callback and records
 * a statistic.
 */
class CommunityMessageNotificationHolder(val callback: MessageNotificationHolderCallback) :
        a<CommunityMessageNotification>() {

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_message_notification
    }

    override fun onBindViewHolder(holder: a_2, item: CommunityMessageNotification) {
        super.onBindViewHolder(holder, item)
        val binding = holder.a_4 as BlCommunityItemMessageNotificationBinding
        // Pending bindings are flushed before data is set here, so the new item may only appear on
        // the next frame.
        binding.executePendingBindings()
        binding.data = item
        binding.viewBg.setOnClickListener {
            //跳转消息通知页面
            callback.toMessageActivity()
            StatDataUtil.clickToNotificationCenter(1, holder.c().javaClass.name)
        }
    }

    interface MessageNotificationHolderCallback {
        fun toMessageActivity()
    }

}
