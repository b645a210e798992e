/*
 * Finds one text view in its layout and exposes it as a field. With no variables and an empty
 * executeBindings, filling the text is left to the code holding the binding.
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
 * Binding for the bl_order_item_detail_box layout: the name of the gift box the order belongs to.
 */
public class ItemDetailBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBoxName;

  public ItemDetailBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // A missing tv_box_name id would make findViewById return null despite the @NonNull mark.
    this.tvBoxName = root.findViewById(R.id.tv_box_name);
    // The root tag lets DataBindingUtil.getBinding on this view find this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false because no state is tracked, so executePendingBindings has nothing to run.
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
  public static ItemDetailBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the data binding library, which builds this class for the layout id and,
    // when attachToRoot is true, adds the view to root.
    return ViewDataBinding.<ItemDetailBoxBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailBoxBinding bind(@NonNull View view) {
    return (ItemDetailBoxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_box);
  }
}
