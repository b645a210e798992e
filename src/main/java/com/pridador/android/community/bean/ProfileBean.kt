/*
 * Holds profile data for data binding. Only fansCount and followStatus notify observers when set,
 * so other fields do not notify on change.
 */
package com.pridador.android.community.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.pridador.android.community.BR

class ProfileBean : BaseObservable() {
    var vip: Boolean = false
    var profileUrl: String? = null
    var nickName: String? = null
    var userId: String? = null
    var backgroundImage: String? = null
    var me: Boolean = false
    var followCount: Int = 0
    @get:Bindable
    var fansCount: Int = 0
        set(value) {
            // The value is stored before notifying, so observers read the new value.
            field = value
            notifyPropertyChanged(BR.fansCount)
        }
    var likeCount: Int = 0
    var topicCount: Int = 0
    var readCount: Int = 0
    var about: String = ""
    var shareImage: String? = null
    @get:Bindable
    var followStatus: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.followStatus)
        }
    var avatar:String?=null
}
