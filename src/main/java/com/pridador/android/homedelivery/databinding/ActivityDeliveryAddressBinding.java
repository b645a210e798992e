/*
 * Declares the typed binding for the activity_delivery_address layout, exposing its single
 * RecyclerView, with static inflate and bind entry points. Each entry point without a component
 * argument delegates to its overload with DataBindingUtil's default component. All of them end in
 * ViewDataBinding's inflateInternal or bind for this layout id, whose result is cast to this type.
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
 * Abstract binding of activity_delivery_address: the addresses a plan can be sent to. No variables.
 */
public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {
  /**
   * Non-null reference to the layout's list, set once in the constructor from the view found by
   * its id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the concrete class
   * passes 0.
   */
  protected ActivityDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, root, attachToRoot, component);
  }

  public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliveryAddressBinding) bind(component, view, R.layout.activity_delivery_address);
  }
}
