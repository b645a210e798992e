/*
 * Connects each view field of an order-row holder to its widget in an inflated row, and later
 * disconnects it. The constructor looks up all twelve widgets by resource id under the given root
 * view and stores them in the holder. unbind clears the same fields and drops the holder
 * reference, so each binding can be unbound once.
 */
package com.android.benlai.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlai.view.CustomGridView;
import com.android.benlailife.activity.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a widget of another type fails here, with the
    // quoted field name in the message, instead of leaving a null field for the adapter to hit
    // later.
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.tvParentOrderDate, "field 'mDateView'", TextView.class);
    target.mOrderStateView = Utils.findRequiredViewAsType(source, R.id.tvParentOrderState, "field 'mOrderStateView'", TextView.class);
    target.mPackageImgsView = Utils.findRequiredViewAsType(source, R.id.gv_item_order_package_imgs, "field 'mPackageImgsView'", CustomGridView.class);
    target.mPackageImgsTotalCountView = Utils.findRequiredViewAsType(source, R.id.tv_item_order_package_imgs, "field 'mPackageImgsTotalCountView'", TextView.class);
    target.mPackageImgsLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_order_package_imgs, "field 'mPackageImgsLayout'", LinearLayout.class);
    target.mPackagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item_order_all, "field 'mPackagesRecyclerView'", RecyclerView.class);
    target.mPreSaleDecView = Utils.findRequiredViewAsType(source, R.id.tv_order_package_pre_sale_desc, "field 'mPreSaleDecView'", TextView.class);
    target.mPriceTitleView = Utils.findRequiredViewAsType(source, R.id.tvParentOrderPriceTitle, "field 'mPriceTitleView'", TextView.class);
    target.mTvParentOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvParentOrderPrice, "field 'mTvParentOrderPrice'", TextView.class);
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.tvParentOrderBtn1, "field 'mBtn1'", TextView.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.tvParentOrderBtn2, "field 'mBtn2'", TextView.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.tvParentOrderBtn3, "field 'mBtn3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second call throws instead of passing silently, because the first call already nulled the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the row's widgets even while the holder object itself is
    // still referenced.
    target.mDateView = null;
    target.mOrderStateView = null;
    target.mPackageImgsView = null;
    target.mPackageImgsTotalCountView = null;
    target.mPackageImgsLayout = null;
    target.mPackagesRecyclerView = null;
    target.mPreSaleDecView = null;
    target.mPriceTitleView = null;
    target.mTvParentOrderPrice = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
  }
}
