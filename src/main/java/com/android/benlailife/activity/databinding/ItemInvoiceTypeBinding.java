/*
 * Shows one order type option, with a check mark when it is the selected one, and forwards a tap
 * to the listener's onItemClick. setItem and setListener store their value, set a dirty bit under
 * the object lock (0x1 for item, 0x2 for listener) and request a rebind. setVariable routes the BR
 * ids to these setters. executeBindings clears all bits and rebinds the name, the mark and the
 * click handler together from the current values.
 */
package com.android.benlailife.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.benlailife.order.BR;
import com.android.pridador.bean.BInvoiceOptionResult;

import base.adapter.BaseBindingAdapter;

/**
 * Binding of item_invoice_type: one order type of the invoice type sheet (its name, a check mark
 * when it is the chosen one); a tap goes to the listener's onItemClick.
 */
public class ItemInvoiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;
  @NonNull
  public final ImageView ivCheck;
  @Nullable
  protected BInvoiceOptionResult.OrderTypeOption mItem;
  @Nullable
  protected BaseBindingAdapter.GiftCodeClickListener mListener;

  /**
   * Every bit is set at first, so hasPendingBindings is true until the constructor's invalidateAll
   * sets 0x4. Any non-zero value means a rebind is due.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInvoiceTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvName = root.findViewById(R.id.tv_invoice_type_name);
    this.ivCheck = root.findViewById(R.id.iv_invoice_type_check);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((BInvoiceOptionResult.OrderTypeOption) variable);
      return true;
    }
    if (BR.listener == variableId) {
      setListener((BaseBindingAdapter.GiftCodeClickListener) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable BInvoiceOptionResult.OrderTypeOption item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  public void setListener(@Nullable BaseBindingAdapter.GiftCodeClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    final BInvoiceOptionResult.OrderTypeOption item = mItem;
    final BaseBindingAdapter.GiftCodeClickListener listener = mListener;
    tvName.setText(item == null ? null : item.getName());
    // INVISIBLE rather than GONE keeps the mark's space in the row. A null item also leaves the
    // mark hidden.
    ivCheck.setVisibility(item != null && item.isCheck() ? View.VISIBLE : View.INVISIBLE);
    // A handler is set only when both the listener and the item exist, so tapping a row without an
    // item does nothing. The lambda passes on the item of this bind.
    getRoot().setOnClickListener(listener == null || item == null ? null : v -> listener.onItemClick(item));
  }

  @NonNull
  public static ItemInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInvoiceTypeBinding>inflateInternal(inflater, R.layout.item_invoice_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInvoiceTypeBinding bind(@NonNull View view) {
    // This cast holds only while the mapper maps item_invoice_type to this class.
    return (ItemInvoiceTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invoice_type);
  }
}
