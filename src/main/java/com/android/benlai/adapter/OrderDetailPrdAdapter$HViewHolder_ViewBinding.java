/*
 * Connects the two text views of an order-detail package-header holder to the views with matching
 * ids in an inflated row, and clears them again. The constructor fills the holder's fields. unbind
 * works only once: it nulls the stored target first, so a second call throws.
 */
package com.android.benlai.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class OrderDetailPrdAdapter$HViewHolder_ViewBinding implements Unbinder {
  private OrderDetailPrdAdapter.HViewHolder target;

  @UiThread
  public OrderDetailPrdAdapter$HViewHolder_ViewBinding(OrderDetailPrdAdapter.HViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the row has no view with that id.
    target.orderDetailPackageName = Utils.findRequiredViewAsType(source, R.id.order_detail_package_name, "field 'orderDetailPackageName'", TextView.class);
    target.orderDetailStatusName = Utils.findRequiredViewAsType(source, R.id.order_detail_status_name, "field 'orderDetailStatusName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailPrdAdapter.HViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDetailPackageName = null;
    target.orderDetailStatusName = null;
  }
}
