/*
 * Immutable product summary with stock, delivery, status and image fields.
 */
package com.pridador.android.community.bean

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; all five fields are
 * non-nullable.
 */
data class ProductDetail2CollectionInfo(val sysNo: String,
                                        val isInStock: Boolean,
                                        val isCanDelivery: Boolean,
                                        val status: Int,
                                        val imageUrl: String) : Serializable
