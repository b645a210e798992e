/*
 * Holds a Serializable title and content, both non-null strings.
 */
package com.android.pridador.bean

import java.io.Serializable

data class SupervisionInfo(val content: String, val title: String): Serializable
