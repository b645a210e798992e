package com.pridador.android.community.bean

/**
 * One user who liked a topic, as the topic detail lists them (avatar row of the content page).
 */
data class TopicLikedAvatars(
    var userId: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var vip: Boolean = false
)
