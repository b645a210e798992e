/*
 * Holds the invoice title list for a screen that observes it: refresh fills titleList from
 * InvoiceListRequest, deleteInvoice removes one title after the server agrees, and
 * loadInvoiceTitles only fetches the settings' tips into customerName. Server errors reach the
 * screen through toastMessage, an observable field rather than LiveData.
 */
package com.android.benlai.activity.invoice

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.android.benlai.bean.Basebean
import com.android.benlai.request.RequestCallback
import com.android.benlai.request.basic.BaseRequest
import com.android.benlai.tool.json.BeanJsonParser
import com.android.pridador.bean.InvoiceInformationModel
import com.android.pridador.request.InvoiceListRequest

/**
 * The user's invoice titles (InvoiceTitleListFragment): titleList holds them (null: none), the
 * customer's notes for the title form come with the invoice settings (Invoice/Info), a title is
 * deleted with Invoice/Delete, and toastMessage carries what the user is told.
 */
class InvoiceListViewModel : ViewModel() {
    val titleList = MutableLiveData<MutableList<Any>?>()
    val toastMessage = ObservableField<String>()
    /**
     * Set only by a successful Invoice/Info answer; stays null until then and keeps its old value
     * when that request fails.
     */
    var customerName: String? = null

    /** The notes the title form shows (the tips of the invoice settings), then the titles. */
    fun loadInvoiceTitles() {
        val request = BaseRequest()
        request.setPathName("Invoice/Info")
        request.startBLGetRequest(object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                customerName = BeanJsonParser.parseObject(data, com.android.benlai.bean.InvoiceInfo::class.java)?.tips
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
            }
        })
    }

    fun refresh() {
        InvoiceListRequest(null).requestInvoiceList(object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                val titles = BeanJsonParser.parseList(data, InvoiceInformationModel::class.java)
                // Null rather than an empty list, so observers have one case for no titles.
                titleList.value = if (titles.isNullOrEmpty()) null else titles.toMutableList<Any>()
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                toastMessage.set(errorMsg)
            }
        })
    }

    fun deleteInvoice(invoiceSysNo: Int, position: Int) {
        val request = BaseRequest()
        request.setPathName("Invoice/Delete")
        request.mParamsPut("invoiceSysNo", invoiceSysNo)
        request.startBLPostRequest(object : RequestCallback {
            override fun onSuccess(bean: Basebean?, data: String?) {
                val titles = titleList.value
                // The index is checked first; an out-of-range position removes nothing yet still
                // sets the success message.
                if (titles != null && position in titles.indices) {
                    titles.removeAt(position)
                }
                // The same list is set again after the in-place removal; LiveData notifies on
                // every setValue, so observers still redraw, and removing the last title turns the
                // value to null.
                titleList.value = if (titles.isNullOrEmpty()) null else titles
                toastMessage.set("删除发票抬头成功")
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                toastMessage.set(errorMsg)
            }
        })
    }
}

class InvoiceListViewModelFactory : ViewModelProvider.Factory {
    /**
     * Builds an InvoiceListViewModel whatever class is asked for, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InvoiceListViewModel() as T
}
