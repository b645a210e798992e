/*
 * Declares the typed binding for the activity_delivery_center layout. It exposes no views or
 * variables, so it only carries the root through ViewDataBinding. The inflate and bind overloads
 * without a component use DataBindingUtil's default one. All of them end in inflateInternal or
 * bind for this layout id, cast to this type.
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
 * Abstract binding of activity_delivery_center: the delivery centre (hosts the delivery list). No variables.
 */
public abstract class ActivityDeliveryCenterBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable objects the binding tracks; the concrete class
   * passes 0.
   */
  protected ActivityDeliveryCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDeliveryCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryCenterBinding>inflateInternal(inflater, R.layout.activity_delivery_center, root, attachToRoot, component);
  }

  public static ActivityDeliveryCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliveryCenterBinding) bind(component, view, R.layout.activity_delivery_center);
  }
}
