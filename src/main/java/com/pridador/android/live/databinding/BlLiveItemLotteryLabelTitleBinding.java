/*
 * Defines the binding for the lottery label row in bl_live_item_lottery_label_title. It exposes
 * one content text view, a BLotteryLabel item and a LiveLotteryDetailActivity.Presenter. Callers
 * create it with an inflate overload or bind, then call setItem and setPresenter, which the
 * implementing class defines. All factory paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveLotteryDetailActivity;
import com.pridador.android.live.bean.BLotteryLabel;

public abstract class BlLiveItemLotteryLabelTitleBinding extends ViewDataBinding {
    /**
     * Shows the text formatted from the item's name and value.
     */
    @NonNull
    public final TextView tvItemLotteryLabelContent;

    /**
     * Last item given to setItem; getItem returns it as is.
     */
    protected BLotteryLabel mItem;

    /**
     * Last presenter given to setPresenter; it receives the copy click.
     */
    protected LiveLotteryDetailActivity.Presenter mPresenter;

    /**
     * _localFieldCount is 0 for this layout, so no item property is observed.
     */
    protected BlLiveItemLotteryLabelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemLotteryLabelContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemLotteryLabelContent = tvItemLotteryLabelContent;
    }

    public abstract void setItem(@Nullable BLotteryLabel item);

    public abstract void setPresenter(@Nullable LiveLotteryDetailActivity.Presenter presenter);

    @Nullable
    public BLotteryLabel getItem() {
        return mItem;
    }

    @Nullable
    public LiveLotteryDetailActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BlLiveItemLotteryLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlLiveItemLotteryLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlLiveItemLotteryLabelTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_label_title, root, attachToRoot, component);
    }

    @NonNull
    public static BlLiveItemLotteryLabelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller adds the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlLiveItemLotteryLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BlLiveItemLotteryLabelTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_label_title, null, false, component);
    }

    public static BlLiveItemLotteryLabelTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveItemLotteryLabelTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (BlLiveItemLotteryLabelTitleBinding)bind(component, view, R.layout.bl_live_item_lottery_label_title);
    }
}
