/*
 * Gives ViewModelProvider a fresh SquareViewModel on each create call, regardless of the
 * modelClass passed in.
 */
package com.pridador.android.community.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SquareViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SquareViewModel() as T
    }
}
