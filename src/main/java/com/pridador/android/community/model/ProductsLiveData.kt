/*
 * Exposes a singleton function object; each call returns a new, empty LiveData for recommended
 * product lists.
 */
package com.pridador.android.community.model

import androidx.lifecycle.MutableLiveData
import com.pridador.android.community.bean.RecommendProductData

internal object ProductsLiveData: () -> MutableLiveData<ArrayList<RecommendProductData>> {
    override fun invoke(): MutableLiveData<ArrayList<RecommendProductData>> = MutableLiveData()

}
