/*
 * Builds a CommunityCommentsViewModel for any requested class by casting it to T.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityCommentsViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommunityCommentsViewModel() as T
    }
}
