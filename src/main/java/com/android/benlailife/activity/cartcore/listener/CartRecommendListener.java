package com.android.benlailife.activity.cartcore.listener;

import android.view.View;

import com.android.benlailife.activity.newcart.view.CartNumberBox;
import com.android.pridador.view.swipelistview.SwipeLayout;

/**
 * Callbacks of the cart rows (and of the recommend/gift lists that reuse them): a click on a
 * view of a row, a quantity change in a row's number box, and the swipe-to-delete state.
 */
public interface CartRecommendListener {

    /**
     * The position is the adapter position at the time of the click. The binders shown never pass
     * NO_POSITION.
     */
    void onItemViewClicked(int position, View view);

    /**
     * preNumber is the value before the change, currentNumber the value after it.
     */
    void onNumberChanged(int position, CartNumberBox view, int preNumber, int currentNumber);

    /** Called on bind, so the row's swipe layout can be opened or closed to match its item. */
    void onSwipeLayout(int position, SwipeLayout swipeLayout);

    void onSwipeStatusChanged(int position, boolean isOpened);
}
