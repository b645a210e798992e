/*
 * Watches a snapping list's scroll state and, once it goes idle, asks the SnapHelper for the
 * snapped view. It then passes that view's adapter position to the listener, but only when it
 * differs from the last one reported.
 */
package com.android.benlailife.home.interfaces

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Reports the snapped position to a PageSettleListener when it changes, once scrolling goes idle. */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val listener: PageSettleListener
) : RecyclerView.OnScrollListener() {
    enum class Behavior { NOTIFY_ON_SCROLL_STATE_IDLE }

    /**
     * Starting at NO_POSITION means the first settle on a real position is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior != Behavior.NOTIFY_ON_SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager ?: return
        val view = snapHelper.findSnapView(manager) ?: return
        val position = manager.getPosition(view)
        // Settling again on the same page, for example after a small drag, reports nothing.
        if (position != snapPosition) {
            snapPosition = position
            listener.onPageSettled(position)
        }
    }
}
