/*
 * Holds the community type and an empty flag as data-binding properties; each setter stores the
 * value and then notifies its BR id, so bound views refresh.
 */
package com.pridador.android.community.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.pridador.android.community.BR

class CommunitySelfModel : BaseObservable() {

    @get:Bindable
    var communityType = 0
        set(communityType) {
            field = communityType
            notifyPropertyChanged(BR.communityType)
        }

    @get:Bindable
    var empty = false
        set(empty) {
            field = empty
            notifyPropertyChanged(BR.empty)
        }

}
