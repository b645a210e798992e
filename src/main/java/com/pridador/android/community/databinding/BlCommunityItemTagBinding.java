/*
 * Declares the typed binding for the tag list item layout. It exposes no view fields, only two
 * bound variables: a BTagModel item and a presenter from the tag screen. Subclasses implement the
 * setters, and the getters return whatever was last stored, null before any set. Static factories
 * inflate bl_community_item_tag or attach to an existing view, routing the short overloads through
 * the default binding component.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityTagActivity;
import com.pridador.android.community.bean.BTagModel;

public abstract class BlCommunityItemTagBinding extends ViewDataBinding {

    protected BTagModel mItem;

    protected CommunityTagActivity.Presenter mPresenter;

    /**
     * No views are passed in, so this type exposes none as fields, and the local field count goes
     * straight to the parent.
     */
    protected BlCommunityItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(BTagModel item);
    public BTagModel getItem() {
        return mItem;
    }

    public abstract void setPresenter(CommunityTagActivity.Presenter presenter);
    public CommunityTagActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inside adapters, pass attachToRoot false; the parent then supplies only layout parameters.
     */
    public static BlCommunityItemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BlCommunityItemTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from the tag layout rather than inflating a new one.
     */
    public static BlCommunityItemTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BlCommunityItemTagBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The layout id is fixed, so every inflate path here yields the tag item layout, cast to
        // this type.
        return ((BlCommunityItemTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_tag, root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BlCommunityItemTagBinding inflate(LayoutInflater inflater,
        Object component) {
        return ((BlCommunityItemTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_tag, null, false, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BlCommunityItemTagBinding bind(View view, Object component) {
        // Uses the library's bind-by-layout-id lookup, then narrows the result to this type.
        return ((BlCommunityItemTagBinding)bind(component, view, R.layout.bl_community_item_tag));
    }
}
