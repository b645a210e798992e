/*
 * Supplies a new, empty MutableLiveData for a CommentBean each time it is invoked, with no value
 * until set.
 */
package com.pridador.android.community.model

import androidx.lifecycle.MutableLiveData
import com.pridador.android.community.bean.CommentBean

object CommentBeanFactory : Function0<MutableLiveData<CommentBean>> {
    override fun invoke(): MutableLiveData<CommentBean> {
        return MutableLiveData<CommentBean>()
    }

}
