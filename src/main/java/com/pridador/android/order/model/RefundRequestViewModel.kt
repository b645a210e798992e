/*
 * Loads, submits and cancels refund requests through OrderRepo and publishes each outcome to
 * LiveData fields for screens to observe. Every public method launches a coroutine in
 * viewModelScope on the IO dispatcher, so the work stops when the ViewModel is cleared. Results
 * are set with postValue because they arrive off the main thread. Failures post the request's
 * message to toast, and list and detail loads also set showEmpty. The apply list is paged:
 * refreshRmaApplyList fills applyInitBean with page 1, and loadMoreRmaApplyList fills
 * applyLoadBean with a caller-chosen page.
 */
package com.pridador.android.order.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.order.model.bean.RmaApplyListBean
import com.pridador.android.order.model.bean.RmaDetailData
import com.pridador.android.order.model.bean.RmaInfoBean
import com.pridador.android.order.model.bean.RmaListBean
import com.pridador.android.order.model.bean.RmaPostBean
import com.pridador.android.order.repository.OrderRepo
import base.common.app.config.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefundRequestViewModel : ViewModel() {

    private val rmaInfoBean: MutableLiveData<RmaInfoBean> by lazy { MutableLiveData<RmaInfoBean>() }
    val infoBean: MutableLiveData<RmaInfoBean>
        get() = rmaInfoBean

    /**
     * A single plain object kept for the ViewModel's lifetime, not LiveData, so changes to it
     * notify no observer; submitRmaApplyInfo uses its own parameter rather than this field.
     */
    private val rmaPostBean = RmaPostBean()
    val postBean: RmaPostBean
        get() = rmaPostBean

    private val rmaListBean: MutableLiveData<List<RmaListBean>?> by lazy { MutableLiveData<List<RmaListBean>?>() }
    val listBean: MutableLiveData<List<RmaListBean>?>
        get() = rmaListBean

    /**
     * Set to true after a keyword query and false after a full-list query, on both success and
     * failure, so observers can tell which query produced the current list or error.
     */
    private val rmaSearchState by lazy { MutableLiveData<Boolean>() }
    val searchState: MutableLiveData<Boolean>
        get() = rmaSearchState

    private val rmaApplyInitBean: MutableLiveData<List<RmaApplyListBean>> by lazy { MutableLiveData<List<RmaApplyListBean>>() }
    val applyInitBean: MutableLiveData<List<RmaApplyListBean>>
        get() = rmaApplyInitBean

    private val rmaApplyLoadBean: MutableLiveData<List<RmaApplyListBean>> by lazy { MutableLiveData<List<RmaApplyListBean>>() }
    val applyLoadBean: MutableLiveData<List<RmaApplyListBean>>
        get() = rmaApplyLoadBean

    private val rmaDetailBean: MutableLiveData<RmaDetailData> by lazy { MutableLiveData<RmaDetailData>() }
    val detailBean: MutableLiveData<RmaDetailData>
        get() = rmaDetailBean

    private val toastMsg: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val toast: MutableLiveData<String?>
        get() = toastMsg


    /**
     * Shared by the list loads and fetchRmaDetail, so it reflects whichever of those calls
     * finished last.
     */
    private val isShowEmptyUI: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showEmpty: MutableLiveData<Boolean>
        get() = isShowEmptyUI


    fun fetchRmaApplyInfo(soSysNo: String?, productSysNo: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            OrderRepo.getRefundInfo(soSysNo, productSysNo).onSuccess {
                rmaInfoBean.postValue(it)
            }.onError {
                toastMsg.postValue(it.msg)
            }
        }
    }

    fun submitRmaApplyInfo(bean: RmaPostBean) {
        viewModelScope.launch(Dispatchers.IO) {
            OrderRepo.postRefundInfo(bean).onSuccess {
                // Only a success toast is posted here; no other LiveData changes, so observers
                // learn of success only through toast.
                toastMsg.postValue("提交申请成功")
            }.onError {
                toastMsg.postValue(it.msg)
            }
        }
    }

    fun fetchRmaListInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            OrderRepo.getRefundList().onSuccess {
                rmaSearchState.postValue(false)
                isShowEmptyUI.postValue(false)
                rmaListBean.postValue(it)
            }.onError {
                rmaSearchState.postValue(false)
                isShowEmptyUI.postValue(true)
                toastMsg.postValue(it.msg)
            }
        }
    }

    /**
     * Same flow as fetchRmaListInfo, but the query is filtered by keyWord and searchState is
     * posted as true.
     */
    fun fetchRmaListInfoWithKeyWord(keyWord: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            OrderRepo.getRefundListByKeyword(keyWord).onSuccess {
                rmaSearchState.postValue(true)
                isShowEmptyUI.postValue(false)
                rmaListBean.postValue(it)
            }.onError {
                rmaSearchState.postValue(true)
                isShowEmptyUI.postValue(true)
                toastMsg.postValue(it.msg)
            }
        }
    }

    fun fetchRmaDetail(rmaSysNo: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            OrderRepo.getRefundDetail(rmaSysNo).onSuccess {
                rmaDetailBean.postValue(it)
                isShowEmptyUI.postValue(false)
            }.onError {
                toastMsg.postValue(it.msg)
                isShowEmptyUI.postValue(true)
            }
        }
    }

    fun cancelRmaApply(rmaSysNo: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            OrderRepo.cancelRefundApply(rmaSysNo).onSuccess {
                // A successful request can still return false, which gets its own error toast
                // instead of the error branch.
                if (it) {
                    toastMsg.postValue("撤销申请成功")
                    // Starts a separate coroutine rather than waiting for it, so the refreshed
                    // detail and showEmpty arrive after this toast.
                    fetchRmaDetail(rmaSysNo)
                } else {
                    toastMsg.postValue("撤销申请错误")
                }
            }.onError {
                toastMsg.postValue(it.msg)
            }
        }
    }

    /**
     * index is passed through unchanged as the page number, with AppConstants.PAGE_SIZE as the
     * page size.
     */
    fun loadMoreRmaApplyList(index: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            OrderRepo.getRefundApplyList(index, AppConstants.PAGE_SIZE).onSuccess {
                rmaApplyLoadBean.postValue(it)
            }.onError {
                // On failure observers receive null, which is distinct from an empty page.
                rmaApplyLoadBean.postValue(null)
                toastMsg.postValue(it.msg)
            }
        }

    }

    
    fun refreshRmaApplyList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Pages are numbered from 1 here, so a later load-more would pass 2 for the second
            // page of PAGE_SIZE items.
            OrderRepo.getRefundApplyList(1, AppConstants.PAGE_SIZE).onSuccess {
                rmaApplyInitBean.postValue(it)
            }.onError {
                rmaApplyInitBean.postValue(null)
                toastMsg.postValue(it.msg)
            }
        }

    }
}
