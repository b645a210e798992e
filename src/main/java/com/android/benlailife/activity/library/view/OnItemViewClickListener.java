package com.android.benlailife.activity.library.view;

import android.view.View;

/**
 * A tap on a view inside a list item, with the item's position.
 */
public interface OnItemViewClickListener {
    /**
     * Same signature as ItemClickListener, but the two types are not interchangeable.
     */
    void onItemViewClicked(int position, View view);
}
