/*
 * Presenter for a periodic-order settlement screen: each public method shows progress, sends one
 * request through the shared PeriodicBindCodeApi with a PeriodicCodeCallback, then turns the reply
 * into calls on the attached view. Settlement replies are parsed into SettlementBean and passed to
 * showSettlementInfo. Failure replies are routed by error code to dialogs or toasts. Address
 * selection also saves the chosen address and broadcasts it. bindViewModel must run with a
 * non-null owner before useAsset, which launches a second request in the view model's scope.
 */
package com.pridador.android.settlement.periodic.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.android.pridador.bean.DisplayAddressBean
import com.android.benlai.bean.NewBaseBean
import com.android.benlai.mvp.BasePresenter
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.request.PeriodicCodeCallback
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.NotificationCenter
import com.android.pridador.tool.SelectedAddressHelper
import com.pridador.android.settlement.SettlementHelper
import com.pridador.android.settlement.request.api.PeriodicBindCodeApi
import com.pridador.android.settlement.model.bean.BUseGiftCode
import com.pridador.android.settlement.model.bean.ErrorProduct
import com.pridador.android.settlement.model.bean.PayPasswordBean
import com.pridador.android.settlement.model.bean.SettlementBean
import com.pridador.android.settlement.model.bean.SettlementOrderBean
import com.pridador.android.settlement.periodic.model.PeriodicPostBean
import com.pridador.android.settlement.periodic.model.PeriodicViewModel
import com.pridador.android.settlement.periodic.repository.PeriodicSettlementRepo
import com.pridador.sensors.SensorsTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PeriodicPresenter : BasePresenter<PeriodicView>() {

    /**
     * Built lazily on first use and then reused by every request from this presenter.
     */
    private val request by lazy { PeriodicBindCodeApi() }

    /**
     * Set only by loadSettlement, and only when it is given a non-null bean.
     */
    private lateinit var postBean: PeriodicPostBean

    /**
     * Assigned only in bindViewModel. If useAsset reads it before then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PeriodicViewModel

    fun loadSettlement(bean: PeriodicPostBean?) {
        // A null bean returns at once, with no progress shown and no request sent.
        if (bean == null) return
        this.postBean = bean
        view?.showProgress()
        request.requestSettlement(postBean, object : PeriodicCodeCallback {
            override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
                view?.toast(bean?.msg)
                view?.hideProgress()
            }

            // Progress is not hidden on this path; the parsed bean goes straight to
            // showSettlementInfo.
            override fun onSuccess(bean: NewBaseBean?, data: String?) {
                val settlementBean = JsonUtils.parseObject(data, SettlementBean::class.java)
                view?.showSettlementInfo(settlementBean)
            }
        })
    }


    fun submitOrder(isDelete: Boolean, payToken: String?) {
        view?.showProgress()
        request.requestSubmitOrder(isDelete, payToken, object : PeriodicCodeCallback {
            override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
                view?.hideProgress()
                // Code "6000" reads PayPasswordBean from bean.value and picks the password dialog
                // (empty message) or the no-password dialog; the return keeps the toast from
                // showing.
                if (TextUtils.equals("6000", errorCode)) {
                    val passwordBean = JsonUtils.parseObject(bean?.value, PayPasswordBean::class.java)
                    if (passwordBean?.isHasPayPassword == true) {
                        view?.showPayPasswordDialog("")
                    } else {
                        view?.showNoPasswordDialog()
                    }
                    return
                }
                // There is no return here, so after the invalid-product dialog the "1003" check
                // still runs and then the toast with errorMsg shows as well.
                if (TextUtils.equals("6001", errorCode)) {
                    val errorBean =
                        JsonUtils.parseObject(bean?.value, ErrorProduct::class.java)
                    view?.showInvalidProductDialog(errorBean)
                }
                // For "1003" the server's errorMsg becomes the password dialog's message.
                if (TextUtils.equals("1003", errorCode)) {
                    view?.showPayPasswordDialog(errorMsg)
                    return
                }
                view?.toast(errorMsg)
            }

            override fun onSuccess(bean: NewBaseBean?, data: String?) {
                view?.hideProgress()
                val orderBean = JsonUtils.parseObject(data, SettlementOrderBean::class.java)
                // If parsing yields null, there is no navigation and no order-created tracking.
                orderBean ?: return
                // Only "0" leads to the success screen; any other value, null included, goes to
                // payment, because TextUtils.equals("0", null) is false.
                if (TextUtils.equals("0", orderBean.isNeedPay)) {
                    view?.toSuccess(orderBean)
                } else {
                    view?.toPay(orderBean)
                }
                SettlementHelper.trackOrderCreated(view?.context, orderBean.soId)
            }
        })
        // These tracking calls run right after the request is sent, whatever the outcome.
        SettlementHelper.trackSubmitOrder(view?.context)
        SensorsTracker.Companion.getInstance().trackSubmitOrder()
    }

    fun selectAddress(addressId: String?, areaIdValue: String?) {
        // Defaults to 0 when areaIdValue is null or empty; "12" becomes 12. The callback reads the
        // value later from this holder.
        val areaId = Ref.IntRef()
        // A null or empty addressId is sent as 0; non-numeric text makes toInt throw
        // NumberFormatException.
        val id = if (addressId.isNullOrEmpty()) 0 else addressId.toInt()
        if (!areaIdValue.isNullOrEmpty()) {
            areaId.element = areaIdValue.toInt()
        }
        view?.showProgress()
        request.requestSelectAddress(id, AddressSelectCallback(areaId, this))
    }

    /**
     * Reads presenter.view when each reply arrives, so a view detached by then is skipped through
     * the null-safe calls.
     */
    class AddressSelectCallback(
        val areaId: Ref.IntRef,
        private val presenter: PeriodicPresenter
    ) :
        PeriodicCodeCallback {
        override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
            presenter.view?.toast(errorMsg)
            presenter.view?.hideProgress()
        }

        override fun onSuccess(bean: NewBaseBean?, data: String?) {
            val settlementBean = JsonUtils.parseObject(data, SettlementBean::class.java)
            val displayAddressBean = DisplayAddressBean()
            val address = settlementBean.address
            // With no address in the reply, an empty DisplayAddressBean is saved and broadcast.
            if (address == null) {
                SelectedAddressHelper.save(displayAddressBean)
            } else {
                displayAddressBean.address = address.address
                displayAddressBean.fullAddressStr = address.fullAddress
                displayAddressBean.sysNo = address.sysNo
                // The area id comes from the caller's value captured in the IntRef, not from the
                // reply.
                displayAddressBean.areaId = areaId.element
                SelectedAddressHelper.save(displayAddressBean)
            }
            // Listeners get the same bean instance that was just saved.
            NotificationCenter.getInstance().post("noti_selected_address", displayAddressBean)
            presenter.view?.showSettlementInfo(settlementBean)
        }

    }

    /**
     * Both outcomes show the invalid-product dialog: a failure parses ErrorProduct from
     * bean.value, a success parses it from data.
     */
    fun checkProduct(id: Int) {
        view?.showProgress()
        request.requestCheckProduct(id, object : PeriodicCodeCallback {
            override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
                val result = JsonUtils.parseObject(bean?.value, ErrorProduct::class.java)
                view?.showInvalidProductDialog(result)
                view?.hideProgress()
            }

            override fun onSuccess(bean: NewBaseBean?, data: String?) {
                val result = JsonUtils.parseObject(data, ErrorProduct::class.java)
                view?.showInvalidProductDialog(result)
                view?.hideProgress()
            }
        })
    }

    fun useAsset(
        type: Int, couponCodes: List<String>?,
        value: String?, useGiftCodeList: List<BUseGiftCode>?, isUse: Boolean
    ) {
        view?.showProgress()
        request.requestUseAsset(type, couponCodes, value, isUse, useGiftCodeList, object : PeriodicCodeCallback {
            override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
                view?.hideProgress()
                // "6002" hands the caller's type back to the view so it can pick a dialog; "6003"
                // shows errorMsg in the freight dialog.
                if (errorCode == "6002") {
                    view?.showInvalidProductDialogWithType(type)
                } else if (errorCode == "6003") {
                    view?.showFreightDialog(errorMsg)
                } else {
                    view?.toast(errorMsg)
                }
            }

            override fun onSuccess(bean: NewBaseBean?, data: String?) {
                val result = JsonUtils.parseObject(data, SettlementBean::class.java)
                // Skipped if the view has been detached by the time the response arrives, like
                // the null-safe calls elsewhere.
                view?.showSettlementInfo(result)
            }
        })
        // Sends the same asset change again through PeriodicSettlementRepo on the main dispatcher;
        // this needs bindViewModel to have assigned viewModel first.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val result = PeriodicSettlementRepo.useAssets(isUse, type, value, couponCodes, useGiftCodeList)
            // The response of this call is not handled further
            result.onSuccess { }.onError { }
        }
    }


    fun refreshSettlement(soId: String?) {
        view?.showProgress()
        // Works like loadSettlement but sends no post bean; progress is hidden only on failure.
        request.requestRefresh(object : PeriodicCodeCallback {
            override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
                view?.toast(bean?.msg)
                view?.hideProgress()
            }

            override fun onSuccess(bean: NewBaseBean?, data: String?) {
                val settlementBean = JsonUtils.parseObject(data, SettlementBean::class.java)
                view?.showSettlementInfo(settlementBean)
            }
        })
    }

    fun bindViewModel(owner: ViewModelStoreOwner?) {
        // A null owner leaves viewModel unassigned. Calling again with the same owner gets the
        // same instance back from its ViewModelStore.
        owner?.let {
            viewModel = ViewModelProvider(it).get(PeriodicViewModel::class.java)
        }
    }

}
