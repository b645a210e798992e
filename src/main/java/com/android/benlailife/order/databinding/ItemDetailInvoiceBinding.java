/*
 * Looks up a description text and three button-like text views of its layout once, at
 * construction. It defines no variables, so their text, visibility and clicks are set from outside
 * through the public fields.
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
 * Binding for the bl_order_item_detail_invoice layout: the invoice of the order and its send, show and supplement buttons.
 */
public class ItemDetailInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInvoiceDesc;
  @NonNull
  public final android.widget.TextView btnSendInvoice;
  @NonNull
  public final android.widget.TextView btnShowInvoice;
  @NonNull
  public final android.widget.TextView btnSupplementInvoice;

  public ItemDetailInvoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable fields are registered, so onFieldChange has no field of its own to react to.
    super(bindingComponent, root, 0);
    // All four ids must be present in the layout: findViewById returns null for a missing one,
    // which the @NonNull fields do not allow.
    this.tvInvoiceDesc = root.findViewById(R.id.tv_invoice_desc);
    this.btnSendInvoice = root.findViewById(R.id.btn_send_invoice);
    this.btnShowInvoice = root.findViewById(R.id.btn_show_invoice);
    this.btnSupplementInvoice = root.findViewById(R.id.btn_supplement_invoice);
    setRootTag(root);
    // Only requests a rebind; with no dirty state and an empty executeBindings, this results in no
    // view changes.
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
  public static ItemDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailInvoiceBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_invoice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailInvoiceBinding bind(@NonNull View view) {
    // The cast succeeds only when the binding the library makes for this layout is this class;
    // view is expected to be that layout's root.
    return (ItemDetailInvoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_invoice);
  }
}
