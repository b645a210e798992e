/*
 * Declares the typed binding for the bl_live_item_lottery_detail layout. It exposes only the title
 * TextView and one variable, item, of type BLotteryWinnerInfoDetails. The subclass implements
 * setItem, and getItem just returns the stored field. The static inflate and bind helpers look up
 * that layout id and cast the result, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLotteryWinnerInfoDetails;

public abstract class BlLiveItemLotteryDetailBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setItem; reading it through getItem does not touch the views.
     */
    protected BLotteryWinnerInfoDetails mItem;
    public final android.widget.TextView tvItemLotteryDetailTitle;
    protected BlLiveItemLotteryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItemLotteryDetailTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as a public final field so callers can reach the title view without a lookup.
        this.tvItemLotteryDetailTitle = tvItemLotteryDetailTitle;
    }
    public abstract void setItem(BLotteryWinnerInfoDetails Item);
    public BLotteryWinnerInfoDetails getItem() {
        return mItem;
    }
    public static BlLiveItemLotteryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemLotteryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the layout resolves to this binding type.
        return ((BlLiveItemLotteryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_detail, root, attachToRoot, component));
    }
    public static BlLiveItemLotteryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemLotteryDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent: the parent is null and attachToRoot is false.
        return ((BlLiveItemLotteryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_lottery_detail, null, false, component));
    }
    public static BlLiveItemLotteryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlLiveItemLotteryDetailBinding bind(View view, Object component) {
        // Binds a view that already exists from this layout instead of inflating a new one.
        return (BlLiveItemLotteryDetailBinding)bind(component, view, R.layout.bl_live_item_lottery_detail);
    }
}
