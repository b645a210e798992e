package com.pridador.android.community.bean

import java.util.ArrayList

/**二级页面--为你推荐 */
data class RecommendUserBean(
        val list: ArrayList<RecommendUserData>?)
