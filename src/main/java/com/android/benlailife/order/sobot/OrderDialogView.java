package com.android.benlailife.order.sobot;

/** The chat's order picker as its rows see it: they close it once a card is chosen. */
public interface OrderDialogView {

    /**
     * Called by a row after its card is chosen. The picker is not closed on its own.
     */
    void closeDialog();

    void showProgress();

    void hideProgress();

    void showEmptyView();

    void showNetErrorView();
}
