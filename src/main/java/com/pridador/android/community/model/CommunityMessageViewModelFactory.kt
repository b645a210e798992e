/*
 * Gives ViewModelProvider a new CommunityMessageViewModel, whatever class it asks for.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityMessageViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommunityMessageViewModel() as T
    }
}
