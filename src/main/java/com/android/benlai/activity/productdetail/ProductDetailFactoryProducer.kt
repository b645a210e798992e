/*
 * A function-style producer that returns the given activity's default ViewModel factory when
 * invoked, so a factory can be supplied lazily.
 */
package com.android.benlai.activity.productdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProductDetailFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
