package com.android.benlai.bean

/**
 * 资产数据
 */
data class AssetsData(val type: Int,
        /**
         * 标题
         */
                      val title: String?,
        /**
         * 数值
         */
                      val value: Number?,
        /**
         * 单位
         */
                      val unit: String?,
        /**
         * 提示红点
         */
                      val redDot: Boolean)
