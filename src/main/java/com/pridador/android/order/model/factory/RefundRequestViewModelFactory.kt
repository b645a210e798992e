/*
 * Builds RefundRequestViewModel for ViewModelProvider; create ignores modelClass and always
 * returns a new RefundRequestViewModel cast to T.
 */
package com.pridador.android.order.model.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pridador.android.order.model.RefundRequestViewModel

class RefundRequestViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RefundRequestViewModel() as T
    }
}
