/*
 * Declares typed fields for the three views of fragment_delivery_list and static entry points that
 * inflate the layout or bind an inflated view. The concrete subclass finds the views and passes
 * them to the constructor here. Callers go through inflate or bind, and the layout id passed there
 * decides which binding the library builds.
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
 * Abstract binding of fragment_delivery_list: the list of periodic cards (refresh layout, list, empty view). No variables.
 */
public abstract class DeliveryListBinding extends ViewDataBinding {
  /**
   * Typed to the refresh library's layout class, so the view at the mapped id must be of that
   * class.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * Each view reference is fixed here once and never reassigned. The subclass supplies the views
   * already cast from its mapped view array.
   */
  protected DeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView emptyView) {
    // The local field count passes through unchanged; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static DeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_delivery_list and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DeliveryListBinding>inflateInternal(inflater, R.layout.fragment_delivery_list, root, attachToRoot, component);
  }

  public static DeliveryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeliveryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for this view under the fragment_delivery_list
    // layout id.
    return (DeliveryListBinding) bind(component, view, R.layout.fragment_delivery_list);
  }
}
