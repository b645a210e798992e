/*
 * Declares the binding for the bl_live_lottery_bottom layout. It exposes the close icon, the
 * loading view, the RecyclerView and the empty and title texts as final fields, and declares no
 * variables. Each static inflate and bind overload either supplies the default
 * DataBindingComponent and delegates, or passes the layout id to ViewDataBinding, which creates
 * the concrete binding and fills these fields.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.loading.FruitLoadingView;
import com.pridador.android.live.R;

public abstract class BlLiveLotteryBottomBinding extends ViewDataBinding {
  public final ImageView ivLiveLotteryFragmentClose;

  public final FruitLoadingView loadingLiveLottery;

  public final RecyclerView rvLiveLotteryFragment;

  public final TextView tvLiveLotteryFragmentEmpty;

  public final TextView tvLiveLotteryFragmentTitle;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is passed straight
   * to ViewDataBinding and sets how many observer slots exist.
   */
  protected BlLiveLotteryBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveLotteryFragmentClose, FruitLoadingView loadingLiveLottery,
      RecyclerView rvLiveLotteryFragment, TextView tvLiveLotteryFragmentEmpty,
      TextView tvLiveLotteryFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveLotteryFragmentClose = ivLiveLotteryFragmentClose;
    this.loadingLiveLottery = loadingLiveLottery;
    this.rvLiveLotteryFragment = rvLiveLotteryFragment;
    this.tvLiveLotteryFragmentEmpty = tvLiveLotteryFragmentEmpty;
    this.tvLiveLotteryFragmentTitle = tvLiveLotteryFragmentTitle;
  }

  /**
   * Supplies the default component and delegates, so callers need no component of their own.
   */
  public static BlLiveLotteryBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveLotteryBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates bl_live_lottery_bottom under root and returns the binding that
    // matches that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_lottery_bottom, root, attachToRoot, component);
  }

  public static BlLiveLotteryBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveLotteryBottomBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_lottery_bottom, null, false, component);
  }

  public static BlLiveLotteryBottomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveLotteryBottomBinding bind(View view, Object component) {
    // Binds to a view that already exists; the cast holds only if that view was inflated from
    // bl_live_lottery_bottom.
    return (BlLiveLotteryBottomBinding)ViewDataBinding.bind(component, view, R.layout.bl_live_lottery_bottom);
  }
}
