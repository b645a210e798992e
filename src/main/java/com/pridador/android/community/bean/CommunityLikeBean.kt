/*
 * Pairs a totalCount with a list of like entries, which may be null.
 */
package com.pridador.android.community.bean

import java.util.ArrayList

data class CommunityLikeBean(

        val totalCount: Int,
        val results: ArrayList<CommunityLikeInfo>?

)
