package com.pridador.android.community.holder

import android.view.View
import com.android.benlailife.activity.library.common.CommunityRouter
import com.pridador.android.community.R
import com.pridador.android.community.bean.MessageIconData
import com.pridador.android.community.databinding.BlCommunityItemAuditMessageBinding
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.community.tools.ViewCountUtil
import com.pridador.android.community.view.BlCommunityViewBadge
import base.recycler.adapter.binder.BaseItemBinder
import q.rorbin.badgeview.QBadgeView

class CommunityAuditMessageHolder: BaseItemBinder<MessageIconData>() {

    private var messageBadge: QBadgeView? = null

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_audit_message
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: MessageIconData) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding as BlCommunityItemAuditMessageBinding
        binding.apply {
            data = item
            when {
                item.unread > 0 -> {
                    messageBadge = BlCommunityViewBadge(holder.context).bindTarget(binding.flIconBg) as QBadgeView?
                    messageBadge?.setBadgeText(ViewCountUtil.redDotCountString(item.unread))
                    messageBadge?.setVisibility(View.VISIBLE)
                }
                else -> messageBadge?.setVisibility(View.GONE)
            }
            clAudit.setOnClickListener {
                CommunityRouter.openMessageList(item.msgType)
                StatDataUtil.clickToNotificationDetailList(holder.context.javaClass.name, item.msgType)
            }
        }
    }

}
