/*
 * Wraps a layout holding a container and a text view, both found once in the constructor. It
 * declares no variables and binds nothing itself, so the caller sets text and taps through the two
 * public fields.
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
 * Binding for the bl_order_item_compensate layout: the compensation notice of an order; a tap opens the compensation page.
 */
public class ItemCompensateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clOrderCompensate;
  @NonNull
  public final android.widget.TextView tvCompensate;

  public ItemCompensateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes zero observable fields, matching onFieldChange, which reports no change for any
    // field.
    super(bindingComponent, root, 0);
    // Both ids must exist in the layout; otherwise findViewById would leave a null in a field
    // marked @NonNull.
    this.clOrderCompensate = root.findViewById(R.id.cl_order_compensate);
    this.tvCompensate = root.findViewById(R.id.tv_compensate);
    setRootTag(root);
    // Schedules a rebind; since hasPendingBindings stays false, it leads to no view work here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id: the layout declares no variables, so generic setVariable callers learn
    // that none apply.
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
  public static ItemCompensateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCompensateBinding>inflateInternal(inflater, R.layout.bl_order_item_compensate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompensateBinding bind(@NonNull View view) {
    return (ItemCompensateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_compensate);
  }
}
