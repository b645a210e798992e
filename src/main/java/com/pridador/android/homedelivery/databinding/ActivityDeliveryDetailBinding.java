/*
 * Declares the typed binding for activity_delivery_detail, exposing the seven TextViews that
 * DeliveryDetailActivity fills and listens on. Five hold the name, status, model, date and address
 * texts, and two act as the change-date and change-address buttons. The inflate and bind overloads
 * without a component use DataBindingUtil's default one. All of them resolve through
 * ViewDataBinding for this layout id, cast to this type.
 */
package com.pridador.android.homedelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.homedelivery.R;

/**
 * Abstract binding of activity_delivery_detail: one periodic plan. No variables.
 */
public abstract class ActivityDeliveryDetailBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the view found for its id and is never
   * reassigned.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvModel;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvAddress;

  /**
   * The two change buttons are TextViews as well; DeliveryDetailActivity only sets click listeners
   * on them.
   */
  @NonNull
  public final android.widget.TextView btnChangeDate;

  @NonNull
  public final android.widget.TextView btnChangeAddress;

  /**
   * The seven view parameters must be passed in field order. The concrete binding takes them from
   * slots 1 to 7 of its bindings array.
   */
  protected ActivityDeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.TextView tvStatus,
      android.widget.TextView tvModel,
      android.widget.TextView tvDate,
      android.widget.TextView tvAddress,
      android.widget.TextView btnChangeDate,
      android.widget.TextView btnChangeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvModel = tvModel;
    this.tvDate = tvDate;
    this.tvAddress = tvAddress;
    this.btnChangeDate = btnChangeDate;
    this.btnChangeAddress = btnChangeAddress;
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_delivery_detail, root, attachToRoot, component);
  }

  public static ActivityDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliveryDetailBinding) bind(component, view, R.layout.activity_delivery_detail);
  }
}
