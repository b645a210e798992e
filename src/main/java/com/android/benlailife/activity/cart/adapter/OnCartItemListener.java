package com.android.benlailife.activity.cart.adapter;

import android.view.View;

import com.android.benlailife.activity.newcart.view.CartNumberBox;
import com.android.pridador.view.swipelistview.SwipeLayout;

/** What the rows of the older cart tell their screen. */
public interface OnCartItemListener {

    /** The quantity in the row at position went from lastNum to num. */
    void onNumberChanged(int position, CartNumberBox itemView, int lastNum, int num);

    /** A view of the row at position (select, delete, promotion, clear, reselect) was tapped. */
    void onItemChildClick(int position, View view);

    /**
     * isSwiped tells whether the row at position is swiped open.
     */
    void setItemSwiped(int position, boolean isSwiped);

    void syncSwipe(int position, SwipeLayout layout);
}
