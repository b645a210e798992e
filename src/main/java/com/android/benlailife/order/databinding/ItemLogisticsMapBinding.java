/*
 * Exposes the FrameLayout map container of an inflated logistics row as a typed field. The binding
 * itself adds no children to it and binds no data.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.order.R;

/**
 * Binding for the bl_order_item_logistics_map layout: the map of a package (courier, address, warehouse) in the logistics trail.
 */
public class ItemLogisticsMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMap;

  public ItemLogisticsMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Null if fl_map is missing from the layout; a view of another type under this id makes the
    // FrameLayout assignment throw a ClassCastException.
    this.flMap = root.findViewById(R.id.fl_map);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no bindable state, so there is never a pending pass to flush.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ItemLogisticsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLogisticsMapBinding>inflateInternal(inflater, R.layout.bl_order_item_logistics_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLogisticsMapBinding bind(@NonNull View view) {
    // The layout id passed here selects which binding class the default mapper builds for the
    // view.
    return (ItemLogisticsMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_logistics_map);
  }
}
