/*
 * Declares the typed binding for the bl_live_item_bulltion layout: one TextView plus one String
 * variable, item, whose setter a concrete subclass implements. Every static inflate and bind
 * helper ends in inflateInternal or bind with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;

public abstract class BlLiveItemBulltionBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setItem; getItem returns it without touching the views.
     */
    protected String mItem;
    public final android.widget.TextView tvLiveAnchorBulletin;
    protected BlLiveItemBulltionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLiveAnchorBulletin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveAnchorBulletin = tvLiveAnchorBulletin;
    }
    public abstract void setItem(String Item);
    public String getItem() {
        return mItem;
    }
    public static BlLiveItemBulltionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemBulltionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the inflated layout resolves to this binding type.
        return ((BlLiveItemBulltionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_bulltion, root, attachToRoot, component));
    }
    public static BlLiveItemBulltionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemBulltionBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent: the parent is null and attachToRoot is false.
        return ((BlLiveItemBulltionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_bulltion, null, false, component));
    }
    public static BlLiveItemBulltionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemBulltionBinding bind(View view, Object component) {
        // Binds a view that already exists from this layout instead of inflating a new one.
        return (BlLiveItemBulltionBinding)bind(component, view, R.layout.bl_live_item_bulltion);
    }
}
