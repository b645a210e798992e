package com.android.pridador.bean

import java.util.ArrayList

/**
 * 默认个人中心特性
 */
data class DefaultCenterFeatureBean(val icons: ArrayList<CenterIconData>)
