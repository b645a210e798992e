/*
 * Creates a fresh MutableLiveData for CommunityContentData on each call, and its value stays null
 * until something sets or posts it.
 */
package com.pridador.android.community.model

import androidx.lifecycle.MutableLiveData
import com.pridador.android.community.bean.CommunityContentData

object ContentLiveDataFactory : Function0<MutableLiveData<CommunityContentData>> {
    override fun invoke(): MutableLiveData<CommunityContentData> {
        return MutableLiveData<CommunityContentData>()
    }
}
