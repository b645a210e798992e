/*
 * Finds a title text and an amount text in its layout and holds them as fields. No variables are
 * declared, so the views show whatever the owner of the binding writes into them.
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
 * Binding for the bl_order_item_detail_price layout: one line of the price breakdown: title, sign and amount.
 */
public class ItemDetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPriceTitle;
  @NonNull
  public final android.widget.TextView tvPriceAmount;

  public ItemDetailPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With zero observable fields nothing is watched; onFieldChange returns false for the same
    // reason.
    super(bindingComponent, root, 0);
    // Both lookups must succeed for the @NonNull promise to hold; findViewById gives null for an
    // id absent from the layout.
    this.tvPriceTitle = root.findViewById(R.id.tv_price_title);
    this.tvPriceAmount = root.findViewById(R.id.tv_price_amount);
    // After tagging, DataBindingUtil.getBinding on the root view returns this instance.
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
    // No variable id is accepted here, so the answer is false whatever id or value is passed.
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
  public static ItemDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailPriceBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailPriceBinding bind(@NonNull View view) {
    return (ItemDetailPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_price);
  }
}
