package base.common.app.callback;

import android.view.View;

/**
 * Clicks on the rows of a product list, and changes the rows make to the cart.
 */
public interface OnItemViewClickListener {

    /**
     * Called with the position of the tapped row and the view tapped inside it.
     */
    void onItemViewClicked(int position, View view);

    /** num of the product productId were put into the cart from its row. */
    void onCartChanged(String productId, int num);
}
