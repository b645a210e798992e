/*
 * Builds a CommunityRepliesViewModel for any requested class, casting it to T without a check.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityRepliesViewModelFactory(

) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = CommunityRepliesViewModel() as T

}
