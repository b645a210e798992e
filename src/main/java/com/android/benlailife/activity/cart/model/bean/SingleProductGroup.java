package com.android.benlailife.activity.cart.model.bean;

/** The products of a promotion that is on one product. */
public class SingleProductGroup {
    private final ProductItem product;

    public SingleProductGroup(ProductItem product) {
        // Used when a promotion item has exactly one product.
        this.product = product;
    }

    public ProductItem getProduct() {
        return product;
    }
}
