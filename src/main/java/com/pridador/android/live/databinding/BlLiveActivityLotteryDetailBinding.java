/*
 * Declares the views and presenter of the lottery-detail screen binding and the static factories
 * that create it from layout bl_live_activity_lottery_detail. The inflate and bind overloads
 * without a component argument pass the default binding component to the deprecated ones. Those
 * overloads call the base class's inflateInternal or bind with this layout id. Only the presenter
 * is a variable: the subclass stores it through setPresenter, and getPresenter returns it.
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
import com.pridador.android.live.activity.LiveLotteryDetailActivity;

public abstract class BlLiveActivityLotteryDetailBinding extends ViewDataBinding {
    /**
     * Final view references are assigned once from the mapped bindings array by the subclass
     * constructor.
     */
    public final ImageView ivLotteryDetailTop;
    public final androidx.recyclerview.widget.RecyclerView rvLotteryDetail;
    public final TextView tvLotteryDetailBottom;
    public final TextView tvLotteryDetailTitle;
    protected LiveLotteryDetailActivity.Presenter mPresenter;

    /**
     * The local field count sets how many observable fields the subclass may register; the
     * subclass here passes 0.
     */
    protected BlLiveActivityLotteryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLotteryDetailTop, androidx.recyclerview.widget.RecyclerView rvLotteryDetail, TextView tvLotteryDetailBottom, TextView tvLotteryDetailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLotteryDetailTop = ivLotteryDetailTop;
        this.rvLotteryDetail = rvLotteryDetail;
        this.tvLotteryDetailBottom = tvLotteryDetailBottom;
        this.tvLotteryDetailTitle = tvLotteryDetailTitle;
    }

    public abstract void setPresenter(LiveLotteryDetailActivity.Presenter Presenter);

    public LiveLotteryDetailActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public static BlLiveActivityLotteryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityLotteryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the returned view.
        return ViewDataBinding.<BlLiveActivityLotteryDetailBinding>inflateInternal(inflater, R.layout.bl_live_activity_lottery_detail, root, attachToRoot, component);
    }

    public static BlLiveActivityLotteryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityLotteryDetailBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<BlLiveActivityLotteryDetailBinding>inflateInternal(inflater, R.layout.bl_live_activity_lottery_detail, null, false, component);
    }

    public static BlLiveActivityLotteryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityLotteryDetailBinding bind(View view, Object component) {
        // Casts the result of the base bind for this layout id to this binding type.
        return (BlLiveActivityLotteryDetailBinding)bind(component, view, R.layout.bl_live_activity_lottery_detail);
    }
}
