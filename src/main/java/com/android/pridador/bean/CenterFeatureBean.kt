package com.android.pridador.bean

import com.android.benlai.bean.AssetsData
import com.android.benlai.bean.Basebean
import com.android.benlai.bean.CenterActivityData
import java.util.ArrayList

/**
 * 个人中心特性
 */
data class CenterFeatureBean(val icons: ArrayList<CenterIconData>?,
                             val orderCount: OrderCountData?,
                             val activity: CenterActivityData?,
                             val assets: ArrayList<AssetsData>?) : Basebean()
