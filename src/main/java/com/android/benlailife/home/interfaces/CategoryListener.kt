package com.android.benlailife.home.interfaces

import com.android.benlailife.home.view.CategoryView

/** The category cell (101): a header tab was chosen, or another category page became current. */
interface CategoryListener {
    /**
     * Takes the index of the chosen header tab.
     */
    fun selectPosition(position: Int)
    /**
     * Gets the page itself rather than an index.
     */
    fun onCategoryChanged(view: CategoryView)
}
