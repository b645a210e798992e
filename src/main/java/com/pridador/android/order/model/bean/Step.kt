/*
 * Immutable entry for RmaDetailData's steps list: integer status, text, time.
 */
package com.pridador.android.order.model.bean

data class Step(val stepStatus: Int, val text: String, val time: String)
