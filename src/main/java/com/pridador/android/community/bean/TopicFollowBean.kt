/*
 * Observable follow entry for data binding; setting relation notifies bound views, while changes
 * to user, relationText or the counts are not announced.
 */
package com.pridador.android.community.bean

import androidx.databinding.BaseObservable
import com.pridador.android.community.BR

class TopicFollowBean : BaseObservable() {
    var user: TopicAuthorBean? = null
    var relation = 0
        set(relation) {
            field = relation
            notifyPropertyChanged(BR.relation)
        }
    var relationText: String? = null
    var topicCount = 0
    var fansCount = 0
}
