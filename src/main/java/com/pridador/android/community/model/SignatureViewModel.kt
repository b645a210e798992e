package com.pridador.android.community.model

import androidx.databinding.BaseObservable
import com.pridador.android.community.BR

class SignatureViewModel : BaseObservable() {
    var signature: String = ""
        set(value) {
            field = value
            // The first assignment is the initial value, so it never counts as a valid edit
            isVaild = field.length <= 28&&isEdited
            if (!isEdited){
                isEdited = true
            }
            notifyPropertyChanged(BR.signature)
        }
    /**
     * Stays false until a later assignment of at most 28 characters, and layouts observe it
     * through BR.vaild.
     */
    var isVaild: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaild)
        }
    /**
     * Set by the first signature assignment and never reset here.
     */
    var isEdited: Boolean = false
}
