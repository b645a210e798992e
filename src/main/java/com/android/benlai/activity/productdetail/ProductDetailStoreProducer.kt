/*
 * A function-style producer that returns the given activity's ViewModelStore when invoked, so view
 * models are scoped to that activity.
 */
package com.android.benlai.activity.productdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProductDetailStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
