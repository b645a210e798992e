/*
 * Immutable record of a label string, its text and an integer type.
 */
package com.pridador.android.order.model.bean

data class Label(val label: String, val text: String, val type: Int)
