package com.android.benlailife.home.interfaces

/** Told the position a snapping list came to rest on. */
interface PageSettleListener {
    /**
     * Called only when the settled position differs from the last one reported.
     */
    fun onPageSettled(position: Int)
}
