/*
 * Supplies a factory whose create ignores the requested class and returns a new
 * CommunityMessageCenterViewModel, cast to the caller's type.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityMessageCenterViewModelFactory: ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommunityMessageCenterViewModel() as T
    }
}
