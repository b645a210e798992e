/*
 * Observable topic detail for data binding: the like and likeCount setters call
 * notifyPropertyChanged, so bound views refresh, while changes to other fields are not announced.
 */
package com.pridador.android.community.bean

import androidx.databinding.BaseObservable
import com.pridador.android.community.BR

class TopicDetailBean: BaseObservable() {

    /**
     * sysNo, content, statusText, readCount and featured have private setters, so code outside
     * this class can only read them.
     */
    var sysNo = 0
        private set

    var author: TopicAuthorBean? = null

    var content: String? = null
        private set

    var statusText: String? = null
        private set

    var readCount = 0
        private set

    var like = false
        set(like) {
            field = like
            notifyPropertyChanged(BR.like)
        }

    var likeCount = 0
        set(likeCount) {
            field = likeCount
            notifyPropertyChanged(BR.likeCount)
        }

    var file: TopicFileData? = null

    var publishTimeText: String? = null

    var featured = false
        private set

    var isValid = true
}
