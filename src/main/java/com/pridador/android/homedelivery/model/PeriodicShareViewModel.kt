/*
 * Holds the periodic-delivery choices that several screens share: the current product model, the
 * option list loaded through PeriodicRepo, and the chosen delivery option, time, weekday, quantity
 * and check flag, each kept in LiveData. updateModel must run before rawModel is read. Calling it
 * again for the same product keeps the choices made so far, while a different product clears them.
 * The setters assign LiveData values directly, so they must be called on the main thread.
 */
package com.pridador.android.homedelivery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.request.onFailure
import com.android.pridador.request.onSuccess
import com.pridador.android.homedelivery.model.bean.PeriodicConfigBean
import com.pridador.android.homedelivery.model.bean.PeriodicModelBean
import com.pridador.android.homedelivery.repository.PeriodicRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Des: 定送存储数据使用
 */
class PeriodicShareViewModel : ViewModel() {

    /** 当前的商品数据 */
    lateinit var rawModel: PeriodicModelBean

    /** 定送配置列表 */
    private val configLiveData = MutableLiveData<List<PeriodicConfigBean>>()

    /** 当前选中的 Item 的 [optional] 列表 */
    val optionalItems: MutableList<String> = mutableListOf()

    /** 配货方式 */
    val deliveryLiveData: MutableLiveData<String>? = MutableLiveData()

    /** 配货方式实际值 */
    val valueLiveData: MutableLiveData<String>? = MutableLiveData()

    /** 定送时间 */
    val timeLiveData: MutableLiveData<String>? = MutableLiveData()

    /** 定送星期 */
    val weekLiveData: MutableLiveData<String>? = MutableLiveData()

    /** 数量 */
    val quantityLiveData: MutableLiveData<Int>? = MutableLiveData(1)

    val stepLiveData = MutableLiveData(0)

    /** 选中状态 */
    val checkLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the last loaded option list, or null until loadPeriodicConfig has succeeded.
     */
    val configs get() = configLiveData.value
    // 周
    private val weekDayNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** 清除之前选择的 */
    private fun clearValues() {
        timeLiveData?.value = ""
        deliveryLiveData?.value = ""
        valueLiveData?.value = ""
        weekLiveData?.value = ""
    }

    /** 获取定送的配置 */
    fun loadPeriodicConfig(productBasicSysNo: String?) {
        // Runs on Main so that the LiveData assignment in onSuccess happens on the main thread; a
        // failure leaves any earlier list in place.
        viewModelScope.launch(Dispatchers.Main) {
            val body = PeriodicRepo.getPeriodicConfig(productBasicSysNo)
            body.onSuccess {
                configLiveData.value = it
            }.onFailure {
                // 失败不做处理
            }
        }
    }

    fun updateModel(model: PeriodicModelBean) {
        // A non-null product number equal to the current one counts as the same product: choices
        // stay and the quantity is only raised to the new start amount. For example, quantity 1
        // with startSaleNumber 3 becomes 3, and quantity 5 stays 5.
        if (this::rawModel.isInitialized && model.productBasicSysNo!=null && model.productBasicSysNo == rawModel.productBasicSysNo) {
            val quantity = quantityLiveData?.value
            rawModel = model
            quantity?.let {
                if (rawModel.startSaleNumber > it) {
                    quantityLiveData?.value = rawModel.startSaleNumber
                } else {
                    quantityLiveData?.value = it
                }
            }
            return
        }
        // Covers the first call, a null product number or a different product. checkLiveData and
        // optionalItems are not reset here.
        clearValues()
        rawModel = model
        quantityLiveData?.value = rawModel.startSaleNumber
    }

    /** 设置当前选中数据的下层数据 */
    fun setOptionalItems(optional: List<String>?) {
        // Replaces the earlier contents; null or an empty list leaves it empty.
        optionalItems.clear()
        if (!optional.isNullOrEmpty()) {
            optionalItems.addAll(optional)
        }
    }

    /** 标记选中 */
    fun markChecked() {
        checkLiveData.value = true
    }

    fun setQuantity(quantity: Int) {
        quantityLiveData?.value = quantity
    }

    /** 保存时间和星期 */
    fun setTimeAndWeek(time: String, index: Int) {
        // index must be 0 to 6, with 0 for Sunday, or the array access throws; the name is stored
        // with a leading space.
        weekLiveData?.value = " " + weekDayNames[index]
        timeLiveData?.value = time
    }

    /** 保存配货方式和实际值 */
    fun setDeliveryAndValue(bean: PeriodicConfigBean?) {
        // A null bean sets both values to null.
        deliveryLiveData?.value = bean?.delivery
        valueLiveData?.value = bean?.value
    }
}
