/*
 * Declares the typed binding for one live-list card. It exposes six views: avatar and background
 * images and the name, start, time and title texts. It also holds two variables, item (a
 * BLiveListItem) and presenter (a LiveListFragment.Presenter). The concrete subclass implements
 * both setters, and the getters here only return the stored fields. The static inflate and bind
 * helpers tie the bl_live_item_live_list layout to this type, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.LiveListFragment;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLiveListItem;

public abstract class BlLiveItemLiveListBinding extends ViewDataBinding {

    /**
     * Written only through the abstract setters and read back by getItem and getPresenter.
     */
    protected BLiveListItem mItem;
    protected LiveListFragment.Presenter mPresenter;
    public final android.widget.ImageView ivItemLiveListAvatar;
    public final android.widget.ImageView ivItemLiveListBackground;
    public final android.widget.TextView tvItemLiveListName;
    public final android.widget.TextView tvItemLiveListStart;
    public final android.widget.TextView tvItemLiveListTime;
    public final android.widget.TextView tvItemLiveListTitle;
    /**
     * The views must arrive in the order the subclass casts them from its bindings array. Swapping
     * two views of the same type would still compile but would bind the wrong view.
     */
    protected BlLiveItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemLiveListAvatar
        , android.widget.ImageView ivItemLiveListBackground
        , android.widget.TextView tvItemLiveListName
        , android.widget.TextView tvItemLiveListStart
        , android.widget.TextView tvItemLiveListTime
        , android.widget.TextView tvItemLiveListTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemLiveListAvatar = ivItemLiveListAvatar;
        this.ivItemLiveListBackground = ivItemLiveListBackground;
        this.tvItemLiveListName = tvItemLiveListName;
        this.tvItemLiveListStart = tvItemLiveListStart;
        this.tvItemLiveListTime = tvItemLiveListTime;
        this.tvItemLiveListTitle = tvItemLiveListTitle;
    }
    public abstract void setItem(BLiveListItem Item);
    public BLiveListItem getItem() {
        return mItem;
    }
    public abstract void setPresenter(LiveListFragment.Presenter Presenter);
    public LiveListFragment.Presenter getPresenter() {
        return mPresenter;
    }
    public static BlLiveItemLiveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemLiveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because the layout id is bl_live_item_live_list.
        return ((BlLiveItemLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_live_list, root, attachToRoot, component));
    }
    public static BlLiveItemLiveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemLiveListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent: the parent is null and attachToRoot is false.
        return ((BlLiveItemLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_live_list, null, false, component));
    }
    public static BlLiveItemLiveListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemLiveListBinding bind(View view, Object component) {
        // Binds a view that already exists from this layout instead of inflating a new one.
        return (BlLiveItemLiveListBinding)bind(component, view, R.layout.bl_live_item_live_list);
    }
}
