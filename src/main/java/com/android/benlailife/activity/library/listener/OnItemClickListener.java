package com.android.benlailife.activity.library.listener;

import android.view.View;

/**
 * A tap on a list item, with the item's position.
 */
public interface OnItemClickListener {
    /**
     * view is the tapped view, and position is that item's position in the list.
     */
    void onItemClick(View view, int position);
}
