/*
 * Holds one comment on a friends moment; author is null when not given.
 */
package com.pridador.android.community.bean

data class FriendsMomentCommentData(val commentSysNo: Int,
                                    val commentTime: String,
                                    val author: AuthorData? = null,
                                    val commentContent: String)
