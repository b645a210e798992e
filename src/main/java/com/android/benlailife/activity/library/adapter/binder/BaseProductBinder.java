package com.android.benlailife.activity.library.adapter.binder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.library.common.binder.BaseItemBinder;
import com.android.pridador.bean.ProductModel;

import base.common.app.callback.ProductPageTracker;

/**
 * Base of the product rows of a product-listing page: the page (may be null; rows then use their
 * view's context) and its tracker, which a row tells the amount it added to the cart (may be null).
 */
public abstract class BaseProductBinder<VH extends RecyclerView.ViewHolder> extends BaseItemBinder<ProductModel, VH> {

    protected final Context context;
    protected final ProductPageTracker tracker;

    protected BaseProductBinder() {
        // Both null: rows use their own view's context, and there is no tracker to tell about
        // items added to the cart.
        this(null, null);
    }

    protected BaseProductBinder(Context context, ProductPageTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }
}
