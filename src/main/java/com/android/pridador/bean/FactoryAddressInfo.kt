/*
 * Holds an address with its title, Serializable for Java object serialization.
 */
package com.android.pridador.bean

import java.io.Serializable

data class FactoryAddressInfo(
        val address: String,
        val title: String
) : Serializable
