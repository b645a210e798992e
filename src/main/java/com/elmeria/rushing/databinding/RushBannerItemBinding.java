/*
 * Declares the typed binding for one banner page: a single image field and the advertisement held
 * as item, with static helpers that inflate or bind item_rushing_banner.
 */
package com.elmeria.rushing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmeria.rushing.R;

/**
 * Abstract binding of item_rushing_banner: one banner page's picture. Variable: item (the advertisement).
 */
public abstract class RushBannerItemBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBanner;

  @Bindable
  protected com.elmeria.rushing.bean.BAdvertisements mItem;

  protected RushBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view comes from the subclass's mapped slot.
    this.ivBanner = ivBanner;
  }

  /**
   * The subclass stores the item and schedules a rebind; BannerHolder calls this before
   * executePendingBindings.
   */
  public abstract void setItem(@Nullable com.elmeria.rushing.bean.BAdvertisements item);

  @Nullable
  public com.elmeria.rushing.bean.BAdvertisements getItem() {
    return mItem;
  }

  @NonNull
  public static RushBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RushBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<RushBannerItemBinding>inflateInternal(inflater, R.layout.item_rushing_banner, root, attachToRoot, component);
  }

  public static RushBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RushBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id before the cast, so the view must come from
    // item_rushing_banner.
    return (RushBannerItemBinding) bind(component, view, R.layout.item_rushing_banner);
  }
}
