/*
 * Supplies a factory that ignores the requested class and builds a new CommunityContentViewModel
 * with no arguments.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityContentViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CommunityContentViewModel(

    ) as T

}
