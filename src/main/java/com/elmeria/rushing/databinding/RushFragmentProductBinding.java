/*
 * Declares the typed binding of one time line's product page, exposing only its recycler view,
 * with static helpers to inflate or bind bl_rushing_fragment_product.
 */
package com.elmeria.rushing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmeria.rushing.R;

/**
 * Abstract binding of bl_rushing_fragment_product: the product list of one time line. No variables.
 */
public abstract class RushFragmentProductBinding extends ViewDataBinding {
  /**
   * Final, so the list view cannot be swapped after construction.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * localFieldCount and the recycler view are supplied by the subclass from its mapped slots.
   */
  protected RushFragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RushFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RushFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate; the shorter overload
    // applies the default component.
    return ViewDataBinding.<RushFragmentProductBinding>inflateInternal(inflater, R.layout.bl_rushing_fragment_product, root, attachToRoot, component);
  }

  public static RushFragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RushFragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id, so the view must come from bl_rushing_fragment_product for the cast
    // to hold.
    return (RushFragmentProductBinding) bind(component, view, R.layout.bl_rushing_fragment_product);
  }
}
