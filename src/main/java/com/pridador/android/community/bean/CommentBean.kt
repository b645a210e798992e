/*
 * Wraps a comment page: a mutable total count, the items, and haveMore, which defaults to false.
 */
package com.pridador.android.community.bean

data class CommentBean(
    var totalComment:Int,
    val commentItem: List<CommentItemData>,
    val haveMore:Boolean = false
             )
