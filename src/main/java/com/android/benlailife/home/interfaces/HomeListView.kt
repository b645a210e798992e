package com.android.benlailife.home.interfaces

import com.android.benlailife.home.bean.HomeCellBaseBean
import com.android.benlailife.home.contentfragment.ScrollControllable

/** A home content page: told the results of its page loads (HomeContentViewModel) and its list's scroll ends. */
interface HomeListView : ScrollControllable {
    /**
     * list may be null here, unlike in getMoreSuccess, so check it before use.
     */
    fun getListDataSuccess(isRefresh: Boolean, list: List<HomeCellBaseBean>?)
    fun getListDataFailure()
    fun getMoreSuccess(list: List<HomeCellBaseBean>)
    fun getMoreFailure()
    fun noMoreData()
}
