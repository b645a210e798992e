/*
 * Keeps references to two text views found in its layout and binds no data; the caller writes
 * their text through the fields.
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
 * Binding for the bl_order_item_detail_prd_title layout: the heading of one delivery group of the order (its title and delivery kind).
 */
public class ItemDetailPrdTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvDeliveryType;

  public ItemDetailPrdTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields means no observable objects are watched for this layout.
    super(bindingComponent, root, 0);
    // findViewById runs once per binding here; a layout without tv_title or tv_delivery_type would
    // leave a null in the @NonNull fields.
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvDeliveryType = root.findViewById(R.id.tv_delivery_type);
    // Tags the root so DataBindingUtil.getBinding can return this same binding for the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so executePendingBindings finds nothing to run.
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
  public static ItemDetailPrdTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailPrdTitleBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_prd_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailPrdTitleBinding bind(@NonNull View view) {
    // The cast needs the library's binding for this layout to be this class, and view should be
    // that layout's root.
    return (ItemDetailPrdTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_prd_title);
  }
}
