package com.android.benlailife.home.presenter

import android.os.Bundle
import com.android.benlailife.home.view.CategoryView
import com.android.benlailife.home.view.ChildRecyclerView
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Adapter of a home content list: its cells, the extras (tab position and sysNo) its binders read, and the
 * category page now shown, to which ParentRecyclerView hands on the scroll past its end.
 */
class CategoryPresenter : MultiTypeAdapter() {
    /**
     * Null until set; binders that read it have to allow for that.
     */
    var extras: Bundle? = null
    private var currentCategoryView: CategoryView? = null

    /**
     * Holds only the last page given; each call replaces the one before.
     */
    fun setCurrentCategoryView(view: CategoryView) {
        currentCategoryView = view
    }

    /**
     * Null until setCurrentCategoryView has been called once.
     */
    fun getCurrentChildRecyclerView(): ChildRecyclerView? = currentCategoryView
}
