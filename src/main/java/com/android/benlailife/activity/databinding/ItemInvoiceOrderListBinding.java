/*
 * Shows one invoice-center order and routes its two taps to a shared click listener. setItem and
 * setListener each store their value, set a dirty bit under the object lock (0x1 for item, 0x2 for
 * listener) and request a rebind. setVariable sends the BR item and listener ids to these setters.
 * executeBindings clears all bits, then fills every view from the item and rebuilds both click
 * handlers, so which bit was set does not change what gets bound. inflate and bind create the
 * binding for item_invoice_order_list through the default component.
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
import com.android.pridador.bean.InvoiceOrderBean;

import base.adapter.BaseBindingAdapter;

/**
 * Binding of item_invoice_order_list: one order of the invoice center (number, time, amount,
 * order and invoice state, the invoice's title); a tap on the row goes to the listener's
 * openOrder, the invoice button (apply or see the invoice) to its applyInvoice.
 */
public class ItemInvoiceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNo;
  @NonNull
  public final TextView tvOrderTime;
  @NonNull
  public final TextView tvOrderStatus;
  @NonNull
  public final TextView tvOrderAmount;
  @NonNull
  public final TextView tvInvoiceStatus;
  @NonNull
  public final TextView tvInvoiceTip;
  @NonNull
  public final TextView tvInvoiceButton;
  @Nullable
  protected InvoiceOrderBean mItem;
  @Nullable
  protected BaseBindingAdapter.GiftCodeClickListener mListener;

  /**
   * Starts with every bit set, so hasPendingBindings is true from the first moment. The
   * constructor's invalidateAll then replaces the value with 0x4. Any non-zero value means a
   * rebind is due.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInvoiceOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvOrderNo = root.findViewById(R.id.tv_invoice_order_no);
    this.tvOrderTime = root.findViewById(R.id.tv_invoice_order_time);
    this.tvOrderStatus = root.findViewById(R.id.tv_invoice_order_status);
    this.tvOrderAmount = root.findViewById(R.id.tv_invoice_order_amount);
    this.tvInvoiceStatus = root.findViewById(R.id.tv_invoice_order_invoice_status);
    this.tvInvoiceTip = root.findViewById(R.id.tv_invoice_order_tip);
    this.tvInvoiceButton = root.findViewById(R.id.tv_invoice_order_button);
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
      setItem((InvoiceOrderBean) variable);
      return true;
    }
    if (BR.listener == variableId) {
      setListener((BaseBindingAdapter.GiftCodeClickListener) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable InvoiceOrderBean item) {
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
    final InvoiceOrderBean item = mItem;
    final BaseBindingAdapter.GiftCodeClickListener listener = mListener;
    // With no item the method stops here, so texts, visibility and both click handlers keep
    // whatever the last bind set.
    if (item == null) {
      return;
    }
    tvOrderNo.setText(getRoot().getContext().getString(R.string.bl_invoice_center_order_no, item.getSoId()));
    tvOrderTime.setText(item.getOrderTime());
    tvOrderStatus.setText(item.getOrderStatusName());
    tvOrderAmount.setText(getRoot().getContext().getString(R.string.bl_invoice_center_amount, item.getOrderTotalAmt(), item.getProductTotalCount()));
    // Appends the title after two spaces only when there is one. Status "Invoiced" with title
    // "ACME" reads "Invoiced  ACME"; with an empty or null title it reads just "Invoiced".
    tvInvoiceStatus.setText(android.text.TextUtils.isEmpty(item.getInvoiceTitle()) ? item.getInvoiceStatusName()
        : item.getInvoiceStatusName() + "  " + item.getInvoiceTitle());
    tvInvoiceTip.setText(item.getInvoiceTip());
    tvInvoiceTip.setVisibility(android.text.TextUtils.isEmpty(item.getInvoiceTip()) ? View.GONE : View.VISIBLE);
    // isShowDetail decides the label. The button shows if either flag is set, so with only
    // isShowApplyInvoice true it shows the apply text, and with both flags false it is gone.
    tvInvoiceButton.setText(item.isShowDetail() ? R.string.bl_invoice_center_detail : R.string.bl_invoice_center_apply);
    tvInvoiceButton.setVisibility(item.isShowApplyInvoice() || item.isShowDetail() ? View.VISIBLE : View.GONE);
    // The lambdas capture this bind's item, so a tap reports the order shown at that time. A null
    // listener clears both handlers.
    getRoot().setOnClickListener(listener == null ? null : v -> listener.openOrder(item));
    tvInvoiceButton.setOnClickListener(listener == null ? null : v -> listener.applyInvoice(item));
  }

  @NonNull
  public static ItemInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInvoiceOrderListBinding>inflateInternal(inflater, R.layout.item_invoice_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInvoiceOrderListBinding bind(@NonNull View view) {
    // This cast holds only while the mapper maps item_invoice_order_list to this class.
    return (ItemInvoiceOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invoice_order_list);
  }
}
