/*
 * Resolves the refresh layout, the list and the empty text view by id, and binds one int,
 * orderType, to the empty view's text. A dirty mask with a single bit, 0x1, serves both
 * invalidateAll and setOrderType, and executeBindings clears it and picks the string. The
 * constructor requests the first pass, so the text is set even if setOrderType is never called.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_invoice_order_list (one tab of the invoice center): the pull-to-refresh
 * list of orders and the empty view. Its variable orderType (1 not invoiced, 2 invoiced) picks
 * the empty view's text.
 */
public class FragmentInvoiceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView emptyView;

  /**
   * Defaults to 0, which shows the not-invoiced text, since only 2 selects the invoiced one.
   */
  protected int mOrderType;

  /**
   * All bits are set until the constructor's invalidateAll narrows the mask to 0x1; any non-zero
   * value means a pass is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInvoiceOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.refreshLayout = root.findViewById(R.id.refreshLayout);
    this.recyclerView = root.findViewById(R.id.recyclerView);
    this.emptyView = root.findViewById(R.id.emptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x1 is enough, because that one bit covers everything bound.
      mDirtyFlags = 0x1L;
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
    return false;
  }

  public void setOrderType(int orderType) {
    this.mOrderType = orderType;
    synchronized(this) {
      // Uses the same bit as invalidateAll; setting an unchanged value still triggers a pass.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  public int getOrderType() {
    return mOrderType;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared without being checked, so every pass sets the text whatever caused it.
      mDirtyFlags = 0;
    }
    // Example: 2 gives bl_invoice_center_empty_invoiced, while 1, 0 or any other value gives
    // bl_invoice_center_empty_apply.
    emptyView.setText(mOrderType == 2 ? R.string.bl_invoice_center_empty_invoiced : R.string.bl_invoice_center_empty_apply);
  }

  @NonNull
  public static FragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default component, so the registered mapper decides which binding is
    // returned for this layout.
    return ViewDataBinding.<FragmentInvoiceOrderListBinding>inflateInternal(inflater, R.layout.fragment_invoice_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInvoiceOrderListBinding bind(@NonNull View view) {
    // Passes the layout id to the mapper rather than reading it from the view's tag.
    return (FragmentInvoiceOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invoice_order_list);
  }
}
