/*
 * Fills the seven view fields of an order-detail product-row holder from an inflated row, and
 * clears them in unbind. The constructor looks up each field by id and checks its type. unbind
 * drops the stored target before nulling the fields, so any call after the first throws instead of
 * running twice.
 */
package com.android.benlai.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class OrderDetailPrdAdapter$PViewHolder_ViewBinding implements Unbinder {
  private OrderDetailPrdAdapter.PViewHolder target;

  @UiThread
  public OrderDetailPrdAdapter$PViewHolder_ViewBinding(OrderDetailPrdAdapter.PViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first id missing from the row layout stops binding with
    // an error naming its field.
    target.prdIcon = Utils.findRequiredViewAsType(source, R.id.prd_icon, "field 'prdIcon'", ImageView.class);
    target.subTxtProductName = Utils.findRequiredViewAsType(source, R.id.sub_txtProductName, "field 'subTxtProductName'", TextView.class);
    target.subTxtProductPrice = Utils.findRequiredViewAsType(source, R.id.sub_txtProductPrice, "field 'subTxtProductPrice'", TextView.class);
    target.subTxtProductNum = Utils.findRequiredViewAsType(source, R.id.sub_txtProductNum, "field 'subTxtProductNum'", TextView.class);
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    target.tvPredictDate = Utils.findRequiredViewAsType(source, R.id.tv_PredictDate, "field 'tvPredictDate'", TextView.class);
    // The row container is typed as RelativeLayout here, so the layout's view with this id must be
    // one.
    target.llPrdLayout = Utils.findRequiredViewAsType(source, R.id.llPrdLayout, "field 'llPrdLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailPrdAdapter.PViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a repeated unbind fail.
    this.target = null;

    target.prdIcon = null;
    target.subTxtProductName = null;
    target.subTxtProductPrice = null;
    target.subTxtProductNum = null;
    target.ivBuy = null;
    target.tvPredictDate = null;
    target.llPrdLayout = null;
  }
}
