/*
 * Gives typed access to a title text view and a tag text view in an inflated or existing view. It
 * declares no bindable variables, so the caller sets both texts itself, and the class's job is to
 * give inflate and bind a single typed entry point.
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
 * Binding for the bl_order_item_detail_title layout: a section heading of the order detail with an optional tag.
 */
public class ItemDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTag;

  public ItemDetailTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // findViewById returns null if the layout lacks this id, so the layout must keep tv_title and
    // tv_tag for these NonNull fields to hold.
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvTag = root.findViewById(R.id.tv_tag);
    // Stores this binding as the root view's tag, where the data binding library's getBinding
    // lookup reads it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no variables and no observed fields, so there is never pending work and
    // executeBindings below has nothing to write.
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
  public static ItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot only attaches the view when root is
    // non-null.
    return ViewDataBinding.<ItemDetailTitleBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailTitleBinding bind(@NonNull View view) {
    return (ItemDetailTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_title);
  }
}
