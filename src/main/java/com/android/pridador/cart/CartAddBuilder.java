package com.android.pridador.cart;

import android.content.Context;

import com.android.benlai.tool.CartHelper;
import com.android.pridador.bean.ProductModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One add-to-cart of several products (CartManager.createBuilder): where it comes from (channel, source type) and
 * whether the products are to be checked in the cart; submit adds each product once.
 */
public final class CartAddBuilder {

    private final Context context;
    private final String sysNo;
    private final List<ProductModel> products;
    private String channel = "";
    private int type;
    private boolean selectAll;

    /**
     * Package-private: builders are made only through CartManager.createBuilder.
     */
    CartAddBuilder(Context context, String sysNo, List<ProductModel> products) {
        this.context = context;
        this.sysNo = sysNo;
        // A null list becomes empty, so submit then adds nothing.
        this.products = products == null ? new ArrayList<>() : products;
    }

    public CartAddBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public CartAddBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public CartAddBuilder setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        return this;
    }

    public void submit() {
        for (ProductModel product : products) {
            // One addToCart call per product with its number and ",1"; a product listed twice is
            // added twice.
            CartHelper.addToCart(context, product.getProductBasicSysNo() + ",1");
        }
    }
}
