/*
 * Hands ViewModelProvider a new SquareFollowViewModel on each create call, whatever modelClass is
 * requested.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SquareFollowViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SquareFollowViewModel() as T
    }
}
