/*
 * Gives ViewModelProvider a new CommunityMessageListViewModel, whatever class it asks for.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityMessageListViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommunityMessageListViewModel() as T
    }
}
