/*
 * Summarizes unread message state; msgUsers can be null, which differs from an empty list.
 */
package com.pridador.android.community.bean

import java.util.ArrayList

data class CommunityMessageNotification(
        val unread: Int,
        val showRedDot: Boolean,
        val content: String,
        val msgUsers: ArrayList<TopicAuthorData>?
)
