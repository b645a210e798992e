/*
 * Wraps the item_delivery_date layout in a binding with no variables and no view fields. Callers
 * get it from inflate or bind, and the constructor marks it dirty. The library's later rebind pass
 * reaches executeBindings, whose only effect is to clear that dirty flag.
 */
package com.pridador.android.homedelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.homedelivery.R;

/**
 * Binding for the item_delivery_date layout: a layout of the periodic (home) delivery module (its views are not read by code in the build yet).
 */
public class ItemDeliveryDateBinding extends ViewDataBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Passes 0 as the local field count, so no observable object is ever tracked.
   */
  public ItemDeliveryDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Field initializers run after super and before this call, so 0x1L replaces the all-ones start
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class; that pass updates no view.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Uses the same lock as the writers. Until a rebind runs, the flag is 0xffffffffffffffffL or
      // 0x1L, so this returns true.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is rejected because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared, since no view has a bound expression.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_delivery_date and returns the binding built for it.
    return ViewDataBinding.<ItemDeliveryDateBinding>inflateInternal(inflater, R.layout.item_delivery_date, root, attachToRoot, component);
  }

  public static ItemDeliveryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeliveryDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryDateBinding) bind(component, view, R.layout.item_delivery_date);
  }
}
