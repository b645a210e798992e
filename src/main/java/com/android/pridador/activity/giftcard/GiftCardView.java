package com.android.pridador.activity.giftcard;

/**
 * What GiftCardPresenter reports to the gift card screens (GiftCardActivity, GiftCardUsedActivity).
 */
public interface GiftCardView {

    /**
     * Shows the gift cards in the result as given.
     */
    void showGiftCards(GiftCardResult result);

    /**
     * Used instead of showGiftCards when there is nothing to list.
     */
    void showEmptyView();

    /** A card was bound to the user. */
    void onBindSuccess();

    void toast(String message);
}
