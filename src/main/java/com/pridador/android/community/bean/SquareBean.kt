package com.pridador.android.community.bean

/**首页关注-广场-实体 */
data class SquareBean(
        var banners: List<SquareBannerData>? = null,//热销banner
        var tags: List<SquareTagData>? = null,//热销标签
        var communityUser: Boolean = false,
        //标识当前的 网络请求 是只刷新列表需要的
        var isOnlyRefreshList: Boolean = false)
