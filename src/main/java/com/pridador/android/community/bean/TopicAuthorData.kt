/*
 * Author fields in a data class, so they are compared and copied by value.
 */
package com.pridador.android.community.bean

data class TopicAuthorData(
    var userId:String? = null,
    var nickName:String? = null,
    var avatar:String? = null,
    var vip:Boolean = false
){
}
