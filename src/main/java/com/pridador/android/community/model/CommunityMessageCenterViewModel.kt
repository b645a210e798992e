/*
 * Holds the message-center icon data for observers. loadMessageCenter asks CommunityRepo for it
 * inside viewModelScope on the main dispatcher. It then posts the result into the LiveData
 * returned by getMessageCenterIcons.
 */
package com.pridador.android.community.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.MessageCenterIconBean
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityMessageCenterViewModel : ViewModel() {
    private val messageCenterIconBean by lazy {
        MutableLiveData<MessageCenterIconBean>()
    }

    fun getMessageCenterIcons(): MutableLiveData<MessageCenterIconBean> = messageCenterIconBean

    fun loadMessageCenter() {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.getMessageCenter().onSuccess {
                messageCenterIconBean.postValue(it)
            }.onError({
                    // On failure null is posted, so observers have to cope with a missing bean.
                    messageCenterIconBean.postValue(null)
                })
        }
    }
}
