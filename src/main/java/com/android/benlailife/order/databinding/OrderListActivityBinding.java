/*
 * Connects the order list screen's toolbar and filter drawer controls to a FilterActionHandler.
 * Setting the handler marks bit 0x1 and requests a rebind. executeBindings then gives each of six
 * views a click listener that calls one handler method, or clears all six when the handler is
 * null.
 */
package com.android.benlailife.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.benlailife.order.BR;
import com.android.benlailife.order.list.OrderListActivity;

/**
 * The bound form of {@link BlOrderListActivityBinding}: routes the layout's clicks (back, search,
 * filter, mask, reset, apply) to the filter handler.
 */
public class OrderListActivityBinding extends BlOrderListActivityBinding {

  /**
   * Bit 0x1 means the handler changed and 0x2 means a full invalidation, which the constructor's
   * invalidateAll call sets.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.filterHandler == variableId) {
      setFilterHandler((OrderListActivity.FilterActionHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFilterHandler(@Nullable OrderListActivity.FilterActionHandler filterHandler) {
    this.mFilterHandler = filterHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filterHandler);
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
    // Copied to a final local so the lambdas below keep calling the handler bound in this pass,
    // even if a later set replaces the field.
    final OrderListActivity.FilterActionHandler handler = mFilterHandler;
    // With no handler every listener is removed, so taps do nothing instead of calling into a null
    // handler.
    if (handler == null) {
      ivBack.setOnClickListener(null);
      ivSearch.setOnClickListener(null);
      tvFilter.setOnClickListener(null);
      filterMask.setOnClickListener(null);
      tvReset.setOnClickListener(null);
      tvConfirm.setOnClickListener(null);
      return;
    }
    // The lambdas ignore the clicked view, so each view always maps to its own handler method.
    ivBack.setOnClickListener(v -> handler.onBackClick());
    ivSearch.setOnClickListener(v -> handler.openSearchPage());
    tvFilter.setOnClickListener(v -> handler.openFilterDrawer());
    filterMask.setOnClickListener(v -> handler.hideFilterMask());
    tvReset.setOnClickListener(v -> handler.resetFilters());
    tvConfirm.setOnClickListener(v -> handler.applyFilters());
  }
}
