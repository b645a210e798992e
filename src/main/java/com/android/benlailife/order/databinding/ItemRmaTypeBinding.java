/*
 * Abstract base for the after-sales type row. Its constructor finds the row container, icon, title
 * and remark views once, and it holds the data and click variables for subclasses, which store and
 * bind them through setData and setClick. Both inflate methods go through DataBindingUtil, which
 * picks the concrete binding class registered for bl_order_item_refund_type.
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
import com.android.benlailife.order.BR;
import com.pridador.android.order.model.bean.RmaInfoBean;

/**
 * Binding of bl_order_item_refund_type: one after-sales type (icon, title, remark); the row carries the type as its tag
 * and its click goes to the click variable.
 */
public abstract class ItemRmaTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.ViewGroup clType;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvRemark;
  /**
   * Written by the subclass setters and read in its executeBindings; null means there is nothing
   * to show.
   */
  @Nullable
  protected RmaInfoBean.RmaTypesBean mData;
  @Nullable
  protected View.OnClickListener mClick;

  protected ItemRmaTypeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.clType = root.findViewById(R.id.cl_type);
    this.ivIcon = root.findViewById(R.id.iv_icon);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvRemark = root.findViewById(R.id.tv_remark);
  }

  /**
   * Implementations store the value and schedule a rebind; they do not touch the views at once.
   */
  public abstract void setData(@Nullable RmaInfoBean.RmaTypesBean data);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ItemRmaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRmaTypeBinding>inflateInternal(inflater, R.layout.bl_order_item_refund_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRmaTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRmaTypeBinding>inflateInternal(inflater, R.layout.bl_order_item_refund_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
