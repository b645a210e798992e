/*
 * Turns the root text view into a load-more row whose tap calls the listener's loadMoreResults.
 * Both variables arrive through setVariable, which stores the value and calls invalidateAll to
 * reset the dirty bits to 0x4 and request a rebind. executeBindings clears the bits and rebuilds
 * the click handler.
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

/** Binding of item_invoice_search_more: the row under the companies found; a tap asks the listener for more (loadMoreResults). */
public class ItemInvoiceSearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInvoiceSearchMore;
  /**
   * Typed as Object, so the adapter may set any item under the BR item id without the cast
   * failing.
   */
  @Nullable
  protected Object mItem;
  @Nullable
  protected BaseBindingAdapter.GiftCodeClickListener mListener;

  /**
   * All bits are set, so a bind counts as pending before the constructor's invalidateAll runs. Any
   * non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInvoiceSearchMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The layout's root must be a TextView for this cast to hold.
    this.tvInvoiceSearchMore = (TextView) root;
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
      mItem = (Object) variable;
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
    final Object item = mItem;
    final BaseBindingAdapter.GiftCodeClickListener listener = mListener;

    // Without a listener the handler is cleared, so a tap does nothing. No text is set here, so
    // the row keeps whatever text the layout gives it.
    getRoot().setOnClickListener(listener == null ? null : v -> listener.loadMoreResults());
  }

  @NonNull
  public static ItemInvoiceSearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInvoiceSearchMoreBinding>inflateInternal(inflater, R.layout.item_invoice_search_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
