/*
 * Holds bindable state for a product search and selection view; each setter stores the value, then
 * notifies its generated binding id so bound views refresh.
 */
package com.pridador.android.community.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.pridador.android.community.BR
import com.pridador.android.community.bean.BProductModel

class CommunityProductVM : BaseObservable() {
    @Bindable
    var searchProduct: List<BProductModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchProduct)
        }

    @Bindable
    var selectedProduct: MutableList<BProductModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedProduct)
        }

    @Bindable
    var focus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.focus)
        }

    @Bindable
    var isSearch: Boolean = false
        set(value) {
            field = value
            // The id is BR.search because data binding drops the is prefix from the getter name.
            notifyPropertyChanged(BR.search)
        }

    @Bindable
    var emptyData: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emptyData)
        }

    @Bindable
    var keyWords: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.keyWords)
        }

    @Bindable
    var noMoreData: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.noMoreData)
        }

    /**
     * Not bindable, so changing it notifies no view; starts at 1.
     */
    var pageIndex = 1

    fun addSelected(model: BProductModel?) {
        // Throws if selectedProduct was never set or model is null; a model already in the list is
        // added again.
        selectedProduct!!.add(model!!)
        // Needed because adding in place bypasses the setter, which would otherwise do the
        // notifying.
        notifyPropertyChanged(BR.selectedProduct)
    }


    fun deleteSelected(model: BProductModel?) {
        // Removes only the first equal entry; a model not in the list leaves it unchanged, yet
        // views are still notified.
        selectedProduct!!.remove(model)
        notifyPropertyChanged(BR.selectedProduct)
    }

}
