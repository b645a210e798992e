/*
 * Abstract base for one package's logistics screen. Its constructor finds the tip bar, close
 * button, courier picture, text views and logistics list once. It keeps the logistics and handler
 * variables, which the subclass setters store and its executeBindings reads. The getters return
 * those stored values unchanged, null until set. inflate and bind both go through DataBindingUtil
 * with the bl_order_logistics_detail_fragment layout, which resolves the concrete subclass.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.order.R;
import com.android.benlailife.order.logistics.detail.LogisticsDetailFragment;
import com.android.benlailife.order.model.bean.LogisticsBean;

/**
 * Binding of the bl_order_logistics_detail_fragment layout (one package's logistics): the tip bar,
 * the courier (picture, name, phone: a tap offers to call), the package's state, way of delivery and
 * waybill number (a tap copies it), and the list of the package's logistics steps.
 */
public abstract class LogisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View layoutTip;
  @NonNull
  public final android.widget.ImageView ivCloseTip;
  @NonNull
  public final android.widget.ImageView ivCourierAvatar;
  @NonNull
  public final android.widget.TextView tvCourierName;
  @NonNull
  public final android.widget.TextView tvCourierPhone;
  @NonNull
  public final android.widget.TextView tvPackageStatus;
  @NonNull
  public final android.widget.TextView tvShipTypeName;
  @NonNull
  public final android.widget.TextView tvWaybill;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLogistics;
  /**
   * The package shown; it is set by setLogistics and read by getLogistics and by the bind step.
   */
  @Nullable
  protected LogisticsBean mLogistics;
  /**
   * The fragment whose methods the phone and waybill taps call.
   */
  @Nullable
  protected LogisticsDetailFragment mHandler;

  protected LogisticsDetailBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.layoutTip = root.findViewById(R.id.layout_tip);
    this.ivCloseTip = root.findViewById(R.id.iv_close_tip);
    this.ivCourierAvatar = root.findViewById(R.id.iv_courier_avatar);
    this.tvCourierName = root.findViewById(R.id.tv_courier_name);
    this.tvCourierPhone = root.findViewById(R.id.tv_courier_phone);
    this.tvPackageStatus = root.findViewById(R.id.tv_package_status);
    this.tvShipTypeName = root.findViewById(R.id.tv_ship_type_name);
    this.tvWaybill = root.findViewById(R.id.tv_waybill);
    this.rvLogistics = root.findViewById(R.id.rv_logistics);
  }

  /**
   * Subclasses store the value, mark it dirty and schedule a rebind; the views change on the next
   * executeBindings, not here.
   */
  public abstract void setLogistics(@Nullable LogisticsBean logistics);

  public abstract void setHandler(@Nullable LogisticsDetailFragment handler);

  @Nullable
  public LogisticsBean getLogistics() {
    // Returns the stored value even while a rebind with it is still pending.
    return mLogistics;
  }

  @Nullable
  public LogisticsDetailFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static LogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root still supplies layout params but the
    // views are not added to it.
    return ViewDataBinding.<LogisticsDetailBinding>inflateInternal(inflater, R.layout.bl_order_logistics_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LogisticsDetailBinding bind(@NonNull View view) {
    return (LogisticsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_logistics_detail_fragment);
  }
}
