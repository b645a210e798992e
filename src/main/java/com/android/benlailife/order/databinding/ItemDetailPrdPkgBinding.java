/*
 * Finds three text views of its layout at construction and exposes them as fields. With no
 * variables and an empty executeBindings, all content is written by the code that owns the
 * binding.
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
 * Binding for the bl_order_item_detail_prd_pkg layout: one package of the order: its title, state and number of products.
 */
public class ItemDetailPrdPkgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPackageTitle;
  @NonNull
  public final android.widget.TextView tvPackageStatus;
  @NonNull
  public final android.widget.TextView tvPackageCount;

  public ItemDetailPrdPkgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A local field count of zero means nothing observable is watched, which matches the constant
    // false from onFieldChange.
    super(bindingComponent, root, 0);
    // Each id must be in the layout, since a missing one leaves a null in a @NonNull field.
    this.tvPackageTitle = root.findViewById(R.id.tv_package_title);
    this.tvPackageStatus = root.findViewById(R.id.tv_package_status);
    this.tvPackageCount = root.findViewById(R.id.tv_package_count);
    setRootTag(root);
    // Asks for a rebind, which has no effect on the views because nothing is ever dirty.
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
    // False for all ids, so a caller using setVariable generically can tell that this layout takes
    // no variables.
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
  public static ItemDetailPrdPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailPrdPkgBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_prd_pkg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailPrdPkgBinding bind(@NonNull View view) {
    return (ItemDetailPrdPkgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_prd_pkg);
  }
}
