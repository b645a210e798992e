package com.android.benlailife.home.contentfragment

/** A list page told when its list reached the top or the end (the refresh is enabled only at the top). */
interface ScrollControllable {
    /**
     * Called when the list reaches its top; scrollEnd when it reaches the end.
     */
    fun scrollTop()
    fun scrollEnd()
}
