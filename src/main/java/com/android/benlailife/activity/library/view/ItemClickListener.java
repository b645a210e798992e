package com.android.benlailife.activity.library.view;

import android.view.View;

/**
 * A tap on a list item, with the item's position and view.
 */
public interface ItemClickListener {
    /**
     * Same signature as OnItemViewClickListener, but the two types are not interchangeable.
     */
    void onItemViewClicked(int position, View view);
}
