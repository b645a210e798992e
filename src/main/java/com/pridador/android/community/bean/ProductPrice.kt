/*
 * Wraps one non-null Float price in an immutable data-class value.
 */
package com.pridador.android.community.bean

data class ProductPrice(val price: Float)
