/*
 * Abstract binding for a product-select item layout: it holds the item and presenter variables
 * with getters and leaves their setters to a subclass. Its static inflate and bind helpers create
 * or attach an instance for the bl_community_item_product_select layout, using DataBindingUtil's
 * default component when the caller gives none.
 */
package com.pridador.android.community.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Declares no view fields; the concrete class keeps the bound views private.
 */
public abstract class BlCommunityItemProductSelectBinding extends ViewDataBinding {
    // variables
    protected com.pridador.android.community.bean.BProductModel mItem;
    protected com.pridador.android.community.activity.CommunityProductActivity.Presenter mPresenter;
    // methods
    public abstract void setItem(@androidx.annotation.Nullable com.pridador.android.community.bean.BProductModel Item);
    public abstract void setPresenter(@androidx.annotation.Nullable com.pridador.android.community.activity.CommunityProductActivity.Presenter Presenter);
    /**
     * Both getters return the last value set, which may be null.
     */
    @androidx.annotation.Nullable
    public com.pridador.android.community.bean.BProductModel getItem() { return mItem; }
    @androidx.annotation.Nullable
    public com.pridador.android.community.activity.CommunityProductActivity.Presenter getPresenter() { return mPresenter; }
    // constructor
    protected BlCommunityItemProductSelectBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        ) {
            // localFieldCount is the number of observer slots the subclass uses; the
            // implementation passes 1, for the item.
            super(bindingComponent, root, localFieldCount);
    }
    // Static Methods
    @androidx.annotation.NonNull
    public static BlCommunityItemProductSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BlCommunityItemProductSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for it; with
        // attachToRoot true the view is also added to root.
        return (BlCommunityItemProductSelectBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_product_select, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static BlCommunityItemProductSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BlCommunityItemProductSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view gets no parent layout params
        // and is returned detached.
        return (BlCommunityItemProductSelectBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_product_select, null, false, bindingComponent);
    }

    public static BlCommunityItemProductSelectBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Delegates to the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityItemProductSelectBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (BlCommunityItemProductSelectBinding)bind(bindingComponent, view, com.pridador.android.community.R.layout.bl_community_item_product_select);
    }
}
