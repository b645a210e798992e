/*
 * Immutable detail record except type, a var, so the same data can be retagged with another
 * RmaDetailBeanType after creation.
 */
package com.pridador.android.order.model.bean

data class RmaDetailData(
    val applyTime: String,
    val imageList: List<String>,
    val labels: List<Label>,
    val remarks: String,
    val rmaId: String,
    val rmaProducts: List<RmaProduct>,
    val status: Int,
    val statusIcon: String,
    val statusText: String,
    val steps: List<Step>,
    val sysNo: Int,
    val tip: String,
    var type: RmaDetailBeanType
)
