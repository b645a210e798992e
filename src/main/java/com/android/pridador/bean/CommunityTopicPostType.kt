/*
 * Carries an optional topic id, null until set, and reassignable afterwards.
 */
package com.android.pridador.bean

data class CommunityTopicPostType(
        var topicId: String? = null
)
