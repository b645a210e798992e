/*
 * Shows one company name and forwards a tap on it to the click listener. Setting either variable
 * stores it and calls invalidateAll, which resets the dirty bits to 0x4 and requests a rebind.
 * executeBindings then clears the bits, writes the name and rebuilds the root's click handler from
 * the current item and listener.
 */
package com.android.benlailife.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.benlailife.order.BR;

import base.adapter.BaseBindingAdapter;

/** Binding of item_invoice_search: one company found for the typed title; a tap hands it to the listener's onSearchItemSelected. */
public class ItemInvoiceSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInvoiceSearchName;
  @Nullable
  protected com.android.pridador.bean.InvoiceSearchBean mItem;
  @Nullable
  protected BaseBindingAdapter.GiftCodeClickListener mListener;

  /**
   * All bits are set at first, so a bind is reported as pending even before the constructor's
   * invalidateAll runs. Any non-zero value counts as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInvoiceSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The layout's root must itself be a TextView, or this cast throws.
    this.tvInvoiceSearchName = (TextView) root;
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
    // Only the BR item and listener ids are taken; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      mItem = (com.android.pridador.bean.InvoiceSearchBean) variable;
      invalidateAll();
      return true;
    }
    if (BR.listener == variableId) {
      mListener = (BaseBindingAdapter.GiftCodeClickListener) variable;
      invalidateAll();
      return true;
    }
    return false;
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
    final com.android.pridador.bean.InvoiceSearchBean item = mItem;
    final BaseBindingAdapter.GiftCodeClickListener listener = mListener;
    // A null item clears the text.
    tvInvoiceSearchName.setText(item == null ? null : item.getEnterpriseName());
    // The handler captures this bind's item, which may be null and is then passed on as null. With
    // no listener, the row gets no handler at all.
    getRoot().setOnClickListener(listener == null ? null : v -> listener.onSearchItemSelected(item));
  }

  @NonNull
  public static ItemInvoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInvoiceSearchBinding>inflateInternal(inflater, R.layout.item_invoice_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
