/*
 * Defines the binding for one lottery winner row in bl_live_item_lottery_winner. It exposes the
 * avatar image view and a BWinnerInfo item. Callers get it from an inflate overload or bind, then
 * call setItem, which the implementing class defines.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.live.R;
import com.pridador.android.live.bean.BWinnerInfo;

public abstract class BlLiveItemLotteryWinnerBinding extends ViewDataBinding {
    /**
     * Avatar view, filled from item.avatar by the implementing class.
     */
    @NonNull
    public final ImageView ivItemLotteryWinnerAvatar;

    /**
     * Last item given to setItem; getItem returns it unchanged.
     */
    protected BWinnerInfo mItem;

    /**
     * Receives the avatar view picked from the mapped array; _localFieldCount 0 means nothing is
     * observed.
     */
    protected BlLiveItemLotteryWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivItemLotteryWinnerAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemLotteryWinnerAvatar = ivItemLotteryWinnerAvatar;
    }

    public abstract void setItem(@Nullable BWinnerInfo item);

    @Nullable
    public BWinnerInfo getItem() {
        return mItem;
    }

    @NonNull
    public static BlLiveItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlLiveItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlLiveItemLotteryWinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_winner, root, attachToRoot, component);
    }

    @NonNull
    public static BlLiveItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller must add the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlLiveItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BlLiveItemLotteryWinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_winner, null, false, component);
    }

    public static BlLiveItemLotteryWinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveItemLotteryWinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from this layout.
        return (BlLiveItemLotteryWinnerBinding)bind(component, view, R.layout.bl_live_item_lottery_winner);
    }
}
