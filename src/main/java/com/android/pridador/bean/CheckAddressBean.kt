package com.android.pridador.bean

import androidx.annotation.Keep
import com.android.benlai.bean.Area

/**
 * 校验地址
 */

@Keep
data class CheckAddressBean(val area: Area,
                            val originArea: Area,
                            val tips: String,
                            val type: Int)
