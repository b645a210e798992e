/*
 * Declares the binding for a BLiveRecord row in bl_live_item_video_select: it carries the record
 * and a LiveRecordActivity.Presenter, and it exposes no named views. Both values reach the row
 * through abstract setters that a subclass implements. inflate and bind resolve the layout with
 * the default binding component.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;

/**
 * Row binding for bl_live_item_video_select, in the form of the module's other bindings.
 */
public abstract class BlLiveItemVideoSelectBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; getItem returns the last record set.
     */
    protected com.pridador.android.live.bean.BLiveRecord mItem;
    /**
     * Set separately from the item; it stays null until setPresenter runs, and getPresenter
     * returns the last value given.
     */
    protected com.pridador.android.live.activity.LiveRecordActivity.Presenter mPresenter;

    /**
     * Takes no views: unlike the module's other row bindings, none of this layout's views is
     * exposed as a field, so callers reach them only through the root.
     */
    protected BlLiveItemVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(com.pridador.android.live.bean.BLiveRecord Item);
    public com.pridador.android.live.bean.BLiveRecord getItem() {
        return mItem;
    }
    public abstract void setPresenter(com.pridador.android.live.activity.LiveRecordActivity.Presenter Presenter);
    public com.pridador.android.live.activity.LiveRecordActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * With attachToRoot false the row is returned unattached, ready for a list to add.
     */
    public static BlLiveItemVideoSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BlLiveItemVideoSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_video_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BlLiveItemVideoSelectBinding inflate(LayoutInflater inflater) {
        return (BlLiveItemVideoSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_video_select, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from bl_live_item_video_select instead of inflating a new one.
     */
    public static BlLiveItemVideoSelectBinding bind(View view) {
        return (BlLiveItemVideoSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_live_item_video_select);
    }
}
