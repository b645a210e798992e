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
 * Binding for the bl_order_refund_list_activity layout. It holds no views yet: the screen that binds this layout is not in
 * the build; its views and variables join here (and in the layout) when that screen is brought in.
 */
public class RefundListActivityBinding extends ViewDataBinding {

  public RefundListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind, since nothing here can be marked dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so a scheduled rebind has nothing to execute.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: every id is refused with false.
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
  public static RefundListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates bl_order_refund_list_activity; bind below expects a view of that same layout.
    return ViewDataBinding.<RefundListActivityBinding>inflateInternal(inflater, R.layout.bl_order_refund_list_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RefundListActivityBinding bind(@NonNull View view) {
    return (RefundListActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_refund_list_activity);
  }
}
