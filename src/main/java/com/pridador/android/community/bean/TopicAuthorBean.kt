/*
 * Mutable author record whose fields default to null or false until set.
 */
package com.pridador.android.community.bean

class TopicAuthorBean {
    var userId: String? = null
    var nickName: String? = null
    var avatar: String? = null
    var vip: Boolean = false
}
