/*
 * Data binding for the screen that asks for a refund or exchange. It exposes the product head, the
 * after-sales type list, the reason row, the quantity box with its tip, the remark field with its
 * length counter, the media list, the submit button and the loading cover. The constructor looks
 * each view up by id once. Two variables, an RmaInfoBean and a click listener, go through abstract
 * setters. Unlike the other screen bindings, it has two inflate overloads, no bind method and no
 * getters.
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
 * Binding of bl_order_return_request_activity (asking for a refund or exchange): the product head (picture, name, price,
 * count), the after-sales types, the reason and quantity sections, the remark with its length and the picture/video row,
 * the submit button and the upload cover. Clicks of the reason and submit go to the click variable.
 */
public abstract class BlOrderReturnRequestActivityBinding extends ViewDataBinding {
  /**
   * The layout's ll_head, the row with the product's picture, name, price and count.
   */
  @NonNull
  public final android.widget.LinearLayout llHead;
  @NonNull
  public final android.widget.ImageView ivProduct;
  @NonNull
  public final android.widget.TextView tvProductName;
  @NonNull
  public final android.widget.TextView tvProductPrice;
  @NonNull
  public final android.widget.TextView tvProductCount;
  @NonNull
  public final android.widget.LinearLayout clMain;
  @NonNull
  public final android.widget.LinearLayout llRmaTypes;
  /**
   * The reason row that holds the reason title and the reason text below.
   */
  @NonNull
  public final android.widget.LinearLayout llRmaReason;
  @NonNull
  public final android.widget.TextView tvAfterReasonTitle;
  @NonNull
  public final android.widget.TextView tvReason;
  @NonNull
  public final android.widget.LinearLayout clProductNum;
  /**
   * The quantity is picked here, with tvRmaTip shown beneath it.
   */
  @NonNull
  public final com.android.benlailife.activity.library.view.NumberBox numbox;
  @NonNull
  public final android.widget.TextView tvRmaTip;
  @NonNull
  public final android.widget.LinearLayout clRemark;
  @NonNull
  public final android.widget.EditText etRemark;
  /**
   * Counter text that goes with etRemark; this class does not update it.
   */
  @NonNull
  public final android.widget.TextView tvRemarkLength;
  /**
   * The list of chosen media, which PhotoViewBinder can fill.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;
  @NonNull
  public final android.widget.TextView tvSubmit;
  /**
   * The cover over the screen, found by the id v_loading.
   */
  @NonNull
  public final android.widget.FrameLayout vLoading;
  /**
   * Stays null until setData is called. There is no getter, so only the concrete binding reads it.
   */
  @Nullable
  protected RmaInfoBean mData;
  /**
   * Stays null until setClick is called. The layout's reason and submit clicks go through this
   * listener.
   */
  @Nullable
  protected View.OnClickListener mClick;

  /**
   * Every view is looked up once here; an id missing from the layout leaves its field null.
   */
  protected BlOrderReturnRequestActivityBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.llHead = root.findViewById(R.id.ll_head);
    this.ivProduct = root.findViewById(R.id.iv_product);
    this.tvProductName = root.findViewById(R.id.tv_product_name);
    this.tvProductPrice = root.findViewById(R.id.tv_product_price);
    this.tvProductCount = root.findViewById(R.id.tv_product_count);
    this.clMain = root.findViewById(R.id.cl_main);
    this.llRmaTypes = root.findViewById(R.id.ll_rma_types);
    this.llRmaReason = root.findViewById(R.id.ll_rma_reason);
    this.tvAfterReasonTitle = root.findViewById(R.id.tv_after_reason_title);
    this.tvReason = root.findViewById(R.id.tv_reason);
    this.clProductNum = root.findViewById(R.id.cl_product_num);
    this.numbox = root.findViewById(R.id.numbox);
    this.tvRmaTip = root.findViewById(R.id.tv_rma_tip);
    this.clRemark = root.findViewById(R.id.cl_remark);
    this.etRemark = root.findViewById(R.id.et_remark);
    this.tvRemarkLength = root.findViewById(R.id.tv_remark_length);
    this.rvMedia = root.findViewById(R.id.rv_media);
    this.tvSubmit = root.findViewById(R.id.tv_submit);
    this.vLoading = root.findViewById(R.id.v_loading);
  }

  /**
   * Implemented by the concrete binding, which stores the bean in mData.
   */
  public abstract void setData(@Nullable RmaInfoBean data);

  /**
   * Implemented by the concrete binding, which stores the listener in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static BlOrderReturnRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<BlOrderReturnRequestActivityBinding>inflateInternal(inflater, R.layout.bl_order_return_request_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlOrderReturnRequestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout, but with a parent for layout params and the choice of attaching to it.
    return ViewDataBinding.<BlOrderReturnRequestActivityBinding>inflateInternal(inflater, R.layout.bl_order_return_request_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
