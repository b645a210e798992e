/*
 * Defines the binding for the lottery info list item. It exposes five text views from the
 * bl_live_item_lottery_info layout, a BLotteryInfo item and a
 * LotteryBottomFragment.LotteryPresenter. Callers get an instance from an inflate overload or from
 * bind, then call setItem and setPresenter, which a subclass implements. Every factory path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.pridador.android.live.bean.BLotteryInfo;
import com.pridador.android.live.view.LotteryBottomFragment;

public abstract class BlLiveItemLotteryInfoBinding extends ViewDataBinding {
    /**
     * Holds the tv_item_live_lottery_ing view. The implementing class only locates it by id and
     * never writes to it while binding.
     */
    @NonNull
    public final TextView tvItemLiveLotteryIng;

    @NonNull
    public final TextView tvItemLiveLotteryRemark;

    @NonNull
    public final TextView tvItemLiveLotteryRule;

    @NonNull
    public final TextView tvItemLiveLotteryStart;

    @NonNull
    public final TextView tvItemLiveLotteryTitle;

    /**
     * Last item passed to setItem, returned unchanged by getItem; null until set.
     */
    protected BLotteryInfo mItem;

    /**
     * Last presenter passed to setPresenter; it is read when the start view is clicked.
     */
    protected LotteryBottomFragment.LotteryPresenter mPresenter;

    /**
     * Takes the five views the implementing class picks out of its mapped view array;
     * _localFieldCount is how many observed fields that class tracks.
     */
    protected BlLiveItemLotteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemLiveLotteryIng, TextView tvItemLiveLotteryRemark, TextView tvItemLiveLotteryRule,
        TextView tvItemLiveLotteryStart, TextView tvItemLiveLotteryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemLiveLotteryIng = tvItemLiveLotteryIng;
        this.tvItemLiveLotteryRemark = tvItemLiveLotteryRemark;
        this.tvItemLiveLotteryRule = tvItemLiveLotteryRule;
        this.tvItemLiveLotteryStart = tvItemLiveLotteryStart;
        this.tvItemLiveLotteryTitle = tvItemLiveLotteryTitle;
    }

    public abstract void setItem(@Nullable BLotteryInfo item);

    public abstract void setPresenter(@Nullable LotteryBottomFragment.LotteryPresenter presenter);

    @Nullable
    public BLotteryInfo getItem() {
        return mItem;
    }

    @Nullable
    public LotteryBottomFragment.LotteryPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BlLiveItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlLiveItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlLiveItemLotteryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_info, root, attachToRoot, component);
    }

    @NonNull
    public static BlLiveItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlLiveItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BlLiveItemLotteryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_info, null, false, component);
    }

    public static BlLiveItemLotteryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveItemLotteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast only holds if that view came from this
        // layout.
        return (BlLiveItemLotteryInfoBinding)bind(component, view, R.layout.bl_live_item_lottery_info);
    }
}
