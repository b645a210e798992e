package com.android.benlai.adapter.product;

import com.android.benlailife.activity.library.binder.product.ItemBinder;

/**
 * The product row of the app's recommendation lists (order success, hot sale): the library's
 * product row, with the caller choosing the add-to-cart button, the statistics extras and what a
 * jump away from the page does.
 */
public class ProductItemDelegate extends ItemBinder {

    /**
     * Adds no behaviour of its own to ItemBinder.
     */
    public ProductItemDelegate() {
        super();
    }
}
