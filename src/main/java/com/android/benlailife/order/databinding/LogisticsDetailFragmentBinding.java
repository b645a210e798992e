/*
 * Concrete binding of one package's logistics screen. setLogistics and setHandler store their
 * value in the base class, set a bit in mDirtyFlags and schedule a rebind; setVariable maps the BR
 * ids logistics and handler onto those setters. executeBindings clears the flags, fills the
 * courier, state, way of delivery and waybill texts from the logistics, and wires the phone and
 * waybill taps to the handler. It rebinds all of these whatever bits were set. The tip bar, close
 * button, avatar and logistics list are not touched here.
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

import com.android.benlailife.order.BR;
import com.android.benlailife.order.R;
import com.android.benlailife.order.logistics.detail.LogisticsDetailFragment;
import com.android.benlailife.order.model.bean.LogisticsBean;

/**
 * The bound form of {@link LogisticsDetailBinding}: shows the package's courier, state, way of
 * delivery and waybill; a tap on the phone goes to the handler's showPhoneDialog, one on the
 * waybill to its clipLogisticsNum.
 */
public class LogisticsDetailFragmentBinding extends LogisticsDetailBinding {

  /**
   * Bits: 0x1 means logistics changed, 0x2 handler changed, 0x4 everything invalid. The all-ones
   * start value is replaced by 0x4 as soon as the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LogisticsDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier 0x1 and 0x2 bits are dropped; executeBindings does not
      // read the bits, so the next bind is the same either way.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts. For example, setLogistics after invalidateAll leaves 0x4 | 0x1 = 0x5, so a
      // bind is pending until executeBindings sets the flags to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.logistics == variableId) {
      setLogistics((LogisticsBean) variable);
      return true;
    }
    if (BR.handler == variableId) {
      setHandler((LogisticsDetailFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLogistics(@Nullable LogisticsBean logistics) {
    this.mLogistics = logistics;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.logistics);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable LogisticsDetailFragment handler) {
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroed before the fields are read, so a setter that runs during the bind sets a bit again
      // and schedules another pass.
      mDirtyFlags = 0;
    }
    // Copied to final locals so the click lambdas below capture the values of this bind, not later
    // ones.
    final LogisticsBean logistics = mLogistics;
    final LogisticsDetailFragment handler = mHandler;
    // The courier counts as known only with a non-empty contact name: null logistics, a null name
    // or "" all give false, which hides both name and phone.
    boolean courier = logistics != null && logistics.getSendContact() != null && !logistics.getSendContact().isEmpty();
    tvCourierName.setVisibility(courier ? View.VISIBLE : View.GONE);
    tvCourierPhone.setVisibility(courier ? View.VISIBLE : View.GONE);
    // The texts are set even when their views are hidden; setText(null) shows empty text.
    tvCourierName.setText(logistics == null ? null : logistics.getSendContact());
    tvCourierPhone.setText(logistics == null ? null : logistics.getSendCellPhone());
    tvPackageStatus.setText(logistics == null ? null : logistics.getStatusName());
    tvShipTypeName.setText(logistics == null ? null : logistics.getShipTypeName());
    tvWaybill.setText(logistics == null ? null : logistics.getWaybillNo());
    // No listener is set while the handler or the logistics is missing. Once both are set, a tap
    // passes the number captured at this bind to showPhoneDialog.
    tvCourierPhone.setOnClickListener(handler == null || logistics == null ? null : v -> handler.showPhoneDialog(logistics.getSendCellPhone()));
    // The same rule as the phone: the waybill number taken at this bind goes to clipLogisticsNum.
    tvWaybill.setOnClickListener(handler == null || logistics == null ? null : v -> handler.clipLogisticsNum(logistics.getWaybillNo()));
  }

  @NonNull
  public static LogisticsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LogisticsDetailFragmentBinding>inflateInternal(inflater, R.layout.bl_order_logistics_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LogisticsDetailFragmentBinding bind(@NonNull View view) {
    return (LogisticsDetailFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_logistics_detail_fragment);
  }
}
