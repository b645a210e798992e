/*
 * One personal-center icon entry, as listed by CenterFeatureBean; target, icon and isShowRed
 * (default false) stay mutable.
 */
package com.android.pridador.bean

data class CenterIconData(val name: String,
                          var target: Int,
                          val redirectUrl: String,
                          var icon: String,
                          val needLogin: Boolean,
                          var isShowRed: Boolean = false)
