/*
 * Gives typed handles on the time text and message text of one logistics row. With no variables
 * declared, whoever holds the binding writes both texts directly each time the row is shown.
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
 * Binding for the bl_order_item_logistics_normal layout: one earlier step of a package's logistics trail (time and message).
 */
public class ItemLogisticsNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLogicTime;
  @NonNull
  public final android.widget.TextView tvLogicMessage;

  public ItemLogisticsNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Both ids must stay in bl_order_item_logistics_normal; if one is missing, its NonNull field
    // is left null.
    this.tvLogicTime = root.findViewById(R.id.tv_logic_time);
    this.tvLogicMessage = root.findViewById(R.id.tv_logic_message);
    // Stores this binding as the root view's tag, so the binding library can return it for that
    // view later.
    setRootTag(root);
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
    // Returns false for every id, so a generic adapter that sets item or listener variables on
    // this row has no effect.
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
  public static ItemLogisticsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default DataBindingComponent; attachToRoot adds the row to root only
    // when root is non-null.
    return ViewDataBinding.<ItemLogisticsNormalBinding>inflateInternal(inflater, R.layout.bl_order_item_logistics_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLogisticsNormalBinding bind(@NonNull View view) {
    return (ItemLogisticsNormalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_logistics_normal);
  }
}
