/*
 * Data binding for the order detail screen's layout. The constructor looks up every view by id
 * once and exposes each as a final field. The screen's two variables, the DetailBean and the
 * DetailPresenter, are stored in protected fields through abstract setters that a concrete
 * subclass implements. Instances come from inflate, which builds bl_order_detail_activity, or from
 * bind, which wraps a view already inflated from that layout.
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
import com.android.benlailife.order.detail.DetailPresenter;
import com.android.benlailife.order.model.bean.DetailBean;

/**
 * Binding of the bl_order_detail_activity layout (the order detail screen): the status header
 * (icon, title, "more" button), the list of the order's parts under a load-more layout, the
 * floating coupon picture, and the bottom bar with the order's first three action buttons, whose
 * clicks go to the presenter.
 */
public abstract class BlOrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStatus;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.ImageView ivMore;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetail;
  @NonNull
  public final com.android.pridador.view.FloatImageView ivCoupon;
  @NonNull
  public final android.widget.LinearLayout llBottom;
  @NonNull
  public final android.widget.TextView tvButton0;
  @NonNull
  public final android.widget.TextView tvButton1;
  @NonNull
  public final android.widget.TextView tvButton2;
  /**
   * Stays null until setDetail is called, so getDetail returns null before then.
   */
  @Nullable
  protected DetailBean mDetail;
  /**
   * Stays null until setPresenter is called. The layout's button clicks need it to be set before
   * they can reach the presenter.
   */
  @Nullable
  protected DetailPresenter mPresenter;

  /**
   * localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected BlOrderDetailActivityBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // findViewById returns null for an id the layout lacks, despite the @NonNull on the fields.
    this.ivStatus = root.findViewById(R.id.iv_status);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.ivMore = root.findViewById(R.id.iv_more);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.rvDetail = root.findViewById(R.id.rv_detail);
    this.ivCoupon = root.findViewById(R.id.iv_coupon);
    this.llBottom = root.findViewById(R.id.ll_bottom);
    this.tvButton0 = root.findViewById(R.id.tv_button0);
    this.tvButton1 = root.findViewById(R.id.tv_button1);
    this.tvButton2 = root.findViewById(R.id.tv_button2);
  }

  /**
   * Implemented by the concrete binding, which stores the value in mDetail.
   */
  public abstract void setDetail(@Nullable DetailBean detail);

  public abstract void setPresenter(@Nullable DetailPresenter presenter);

  @Nullable
  public DetailBean getDetail() {
    return mDetail;
  }

  @Nullable
  public DetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent to build the concrete binding for
    // bl_order_detail_activity.
    return ViewDataBinding.<BlOrderDetailActivityBinding>inflateInternal(inflater, R.layout.bl_order_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BlOrderDetailActivityBinding bind(@NonNull View view) {
    // The view must come from bl_order_detail_activity, because the result is cast to this type.
    return (BlOrderDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_detail_activity);
  }
}
