package com.pridador.android.community.bean

/**二级页面--为你推荐 商品信息 */
data class RecommendProductData(
        val productBasicSysNo: Int,
        val sysNo: Int,
        val productName: String,
        val imageUrl: String,
        val price: ProductPrice,
        //商品状态(待上架:2,已上架:3,缺货:4,售完结束:5)
        val status: Int,
        //商品是否支持配送
        val isCanDelivery: Boolean,
        //商品能够配送到当前选定的店&&选定的城市
        val isArrivalDay: Boolean,
        //商品有无货物
        val isInventory: Boolean,
        //添加购物车传参
        val saleChannelSysNo: String,
        //添加购物车传参
        val activityNo: String)
