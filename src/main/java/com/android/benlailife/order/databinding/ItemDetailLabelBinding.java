/*
 * Holds two text views and an image view found in its layout. No variables or expressions are
 * bound, so executeBindings is empty and callers fill the views through the fields.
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
 * Binding for the bl_order_item_detail_label layout: one information line of the order (title and content) with its copy button.
 */
public class ItemDetailLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabelTitle;
  @NonNull
  public final android.widget.TextView tvLabelContent;
  @NonNull
  public final android.widget.ImageView ivInfoCopy;

  public ItemDetailLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Lookups run once here, so later code reads the fields without searching the view tree again;
    // a missing id leaves null behind the @NonNull mark.
    this.tvLabelTitle = root.findViewById(R.id.tv_label_title);
    this.tvLabelContent = root.findViewById(R.id.tv_label_content);
    this.ivInfoCopy = root.findViewById(R.id.iv_info_copy);
    // The root tag maps the view back to this binding, letting DataBindingUtil.getBinding find it
    // again.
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
    // Reports false for any id, since the layout has no variables to accept.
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
  public static ItemDetailLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view gets layout params from root but is
    // not added to it.
    return ViewDataBinding.<ItemDetailLabelBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailLabelBinding bind(@NonNull View view) {
    return (ItemDetailLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_label);
  }
}
