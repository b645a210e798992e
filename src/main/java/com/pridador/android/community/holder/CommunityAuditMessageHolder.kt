package com.pridador.android.community.holder

import android.view.View
import com.android.benlailife.activity.library.common.b
import com.pridador.android.community.R
import com.pridador.android.community.bean.MessageIconData
import com.pridador.android.community.databinding.BlCommunityItemAuditMessageBinding
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.community.tools.ViewCountUtil
import com.pridador.android.community.view.BlCommunityViewBadge
import e.a.a.c.a
import q.rorbin.badgeview.QBadgeView

class CommunityAuditMessageHolder: a<MessageIconData>() {

    private var messageBadge: QBadgeView? = null

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_audit_message
    }

    override fun onBindViewHolder(holder: a.a_2, item: MessageIconData) {
        super.onBindViewHolder(holder, item)
        val binding = holder.a_4 as BlCommunityItemAuditMessageBinding
        binding.apply {
            data = item
            when {
                item.unread > 0 -> {
                    messageBadge = BlCommunityViewBadge(holder.c()).bindTarget(binding.flIconBg) as QBadgeView?
                    messageBadge?.setBadgeText(ViewCountUtil.redDotCountString(item.unread))
                    messageBadge?.setVisibility(View.VISIBLE)
                }
                else -> messageBadge?.setVisibility(View.GONE)
            }
            clAudit.setOnClickListener {
                b.t(item.msgType)
                StatDataUtil.clickToNotificationDetailList(holder.c().javaClass.name, item.msgType)
            }
        }
    }

}
