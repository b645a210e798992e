/*
 * Holds a product snapshot for PeriodicShareViewModel.updateModel, which matches products by
 * productBasicSysNo and starts the quantity at startSaleNumber.
 */
package com.pridador.android.homedelivery.model.bean

import androidx.annotation.Keep

@Keep
data class PeriodicModelBean(
    val productBasicSysNo: String?,
    /** 商品状态 */
    val states: Int,
    /** 价格 */
    val price: String?,
    /** 是否可配送 */
    val isCanDelivery: Boolean,
    /** 商品是否有库存 */
    val isHasInventory: Boolean,
    /** 起步量 */
    val startSaleNumber: Int

)
