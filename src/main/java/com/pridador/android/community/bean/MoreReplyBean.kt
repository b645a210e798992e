/*
 * Holds paging state for loading more replies under one parent comment, plus an observable loading
 * flag.
 */
package com.pridador.android.community.bean

import androidx.databinding.BaseObservable
import com.pridador.android.community.BR

data class MoreReplyBean(
    var haveMore: Boolean = false,
    var totalAnswer: Int,
    var lastSysNo: Int,//最后一条回复的sysNo
    val parentCommentSysNo: Int // 查看评论的父评论sysNo
) : BaseObservable() {
    var isLoading: Boolean = false
        set(loading) {
            field = loading
            // Notifies bound views on every set, even when the value is unchanged.
            notifyPropertyChanged(BR.loading)
        }
}
