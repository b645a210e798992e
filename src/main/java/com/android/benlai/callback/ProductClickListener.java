package com.android.benlai.callback;

/** Told which product of a list was tapped; names the page the product page is opened from. */
public interface ProductClickListener {
    /**
     * Sent along when the product page opens, to name where it came from.
     */
    String getSourcePage();

    void onProductClick(String productSysNo, int position);
}
