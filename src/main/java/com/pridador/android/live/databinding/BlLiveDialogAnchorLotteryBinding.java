/*
 * Gives typed access to the bl_live_dialog_anchor_lottery layout: an ImageView, a RecyclerView and
 * six TextViews are exposed as final fields, and a single model variable is held for the layout.
 * The static inflate and bind factories all go through ViewDataBinding with this layout, and the
 * overloads without a component use the default component. setModel is abstract, so storing the
 * model and any rebind happen in a subclass, while getModel returns whatever was last stored.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.live.R;
import com.pridador.android.live.dialog.LotteryAnchorDialogViewModel;

/**
 * 开奖dialog
 */
public abstract class BlLiveDialogAnchorLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLotteryAnchorDialogClose;

  @NonNull
  public final RecyclerView rvLotteryAnchorDialogList;

  @NonNull
  public final TextView tvLotteryAnchorDialogBottom;

  @NonNull
  public final TextView tvLotteryAnchorDialogComment;

  @NonNull
  public final TextView tvLotteryAnchorDialogList;

  @NonNull
  public final TextView tvLotteryAnchorDialogLottery;

  @NonNull
  public final TextView tvLotteryAnchorDialogLuckyCount;

  @NonNull
  public final TextView tvLotteryAnchorDialogTitle;

  /**
   * Last view model handed to setModel. It stays null until a subclass stores one, so callers of
   * getModel must handle null.
   */
  protected LotteryAnchorDialogViewModel mModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy, and the base
   * class keeps the binding component, root and local field count.
   */
  protected BlLiveDialogAnchorLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLotteryAnchorDialogClose,
      RecyclerView rvLotteryAnchorDialogList, TextView tvLotteryAnchorDialogBottom,
      TextView tvLotteryAnchorDialogComment, TextView tvLotteryAnchorDialogList,
      TextView tvLotteryAnchorDialogLottery, TextView tvLotteryAnchorDialogLuckyCount,
      TextView tvLotteryAnchorDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLotteryAnchorDialogClose = ivLotteryAnchorDialogClose;
    this.rvLotteryAnchorDialogList = rvLotteryAnchorDialogList;
    this.tvLotteryAnchorDialogBottom = tvLotteryAnchorDialogBottom;
    this.tvLotteryAnchorDialogComment = tvLotteryAnchorDialogComment;
    this.tvLotteryAnchorDialogList = tvLotteryAnchorDialogList;
    this.tvLotteryAnchorDialogLottery = tvLotteryAnchorDialogLottery;
    this.tvLotteryAnchorDialogLuckyCount = tvLotteryAnchorDialogLuckyCount;
    this.tvLotteryAnchorDialogTitle = tvLotteryAnchorDialogTitle;
  }

  public abstract void setModel(@Nullable LotteryAnchorDialogViewModel model);

  @Nullable
  public LotteryAnchorDialogViewModel getModel() {
    return mModel;
  }

  /**
   * The parameters carry no nullability annotations, but the overload below that has no root
   * passes null itself, so root may be null when not attaching.
   */
  public static BlLiveDialogAnchorLotteryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveDialogAnchorLotteryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflation and binding happen in one step, so the dialog's view fields are ready as soon as
    // this returns.
    return ViewDataBinding.<BlLiveDialogAnchorLotteryBinding>inflateInternal(inflater, R.layout.bl_live_dialog_anchor_lottery, root, attachToRoot, component);
  }

  public static BlLiveDialogAnchorLotteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveDialogAnchorLotteryBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view, for
    // example as a dialog's content.
    return ViewDataBinding.<BlLiveDialogAnchorLotteryBinding>inflateInternal(inflater, R.layout.bl_live_dialog_anchor_lottery, null, false, component);
  }

  public static BlLiveDialogAnchorLotteryBinding bind(View view) {
    // Only valid for a view inflated from bl_live_dialog_anchor_lottery, because the cast below
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveDialogAnchorLotteryBinding bind(View view, Object component) {
    return (BlLiveDialogAnchorLotteryBinding)bind(component, view, R.layout.bl_live_dialog_anchor_lottery);
  }
}
