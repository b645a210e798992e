package com.android.benlailife.home.interfaces

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Attaches a snap helper to a list and reports the pages it settles on. */
object SnapScrollAttacher {
    /**
     * Call once per list: every call adds another scroll listener, so repeated calls report each
     * settle more than once.
     */
    fun attach(recyclerView: RecyclerView, snapHelper: SnapHelper, behavior: SnapOnScrollListener.Behavior,
               listener: PageSettleListener) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, listener))
    }
}
