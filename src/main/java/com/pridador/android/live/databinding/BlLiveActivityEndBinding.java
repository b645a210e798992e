/*
 * Declares the views and variables of the live-end screen binding and the static factories that
 * create it from layout bl_live_activity_end. The inflate and bind overloads without a component
 * argument pass the default binding component to the deprecated overloads. Those overloads call
 * the base class's inflateInternal or bind with the layout id. Subclasses implement setData and
 * setPresenter, and the getters here only return the protected fields those setters fill.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveEndActivity;
import com.pridador.android.live.bean.BRoomInfo;

public abstract class BlLiveActivityEndBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor from the mapped bindings array and
     * never change afterward.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clLiveEndAvatar;
    public final ImageView ivLiveEndBg;
    public final ImageView ivLiveEndStreamerAvatar;
    public final androidx.recyclerview.widget.RecyclerView rvLiveEndProduct;
    public final TextView tvLiveEndEmpty;
    public final TextView tvLiveEndProduct;
    public final TextView tvLiveEndRoomDestroy;
    public final TextView tvLiveEndTitle;
    /**
     * Room info shown on the screen; null until setData is called, then read by each binding pass.
     */
    protected BRoomInfo mData;
    protected LiveEndActivity.Presenter mPresenter;

    /**
     * The local field count passed to the base sets how many observable fields the subclass may
     * register.
     */
    protected BlLiveActivityEndBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clLiveEndAvatar, ImageView ivLiveEndBg, ImageView ivLiveEndStreamerAvatar, androidx.recyclerview.widget.RecyclerView rvLiveEndProduct, TextView tvLiveEndEmpty, TextView tvLiveEndProduct, TextView tvLiveEndRoomDestroy, TextView tvLiveEndTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLiveEndAvatar = clLiveEndAvatar;
        this.ivLiveEndBg = ivLiveEndBg;
        this.ivLiveEndStreamerAvatar = ivLiveEndStreamerAvatar;
        this.rvLiveEndProduct = rvLiveEndProduct;
        this.tvLiveEndEmpty = tvLiveEndEmpty;
        this.tvLiveEndProduct = tvLiveEndProduct;
        this.tvLiveEndRoomDestroy = tvLiveEndRoomDestroy;
        this.tvLiveEndTitle = tvLiveEndTitle;
    }

    public abstract void setData(BRoomInfo Data);

    public BRoomInfo getData() {
        return mData;
    }

    public abstract void setPresenter(LiveEndActivity.Presenter Presenter);

    public LiveEndActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public static BlLiveActivityEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BlLiveActivityEndBinding>inflateInternal(inflater, R.layout.bl_live_activity_end, root, attachToRoot, component);
    }

    public static BlLiveActivityEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityEndBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<BlLiveActivityEndBinding>inflateInternal(inflater, R.layout.bl_live_activity_end, null, false, component);
    }

    public static BlLiveActivityEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityEndBinding bind(View view, Object component) {
        // The base bind creates the binding for this view against the live-end layout id, and the
        // cast narrows the result to this type.
        return (BlLiveActivityEndBinding)bind(component, view, R.layout.bl_live_activity_end);
    }
}
