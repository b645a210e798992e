/*
 * Connects the comment and follow text views of an order-detail footer holder to the views with
 * matching ids in an inflated row. unbind clears both fields and drops the stored target, so
 * calling it a second time throws.
 */
package com.android.benlai.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class OrderDetailPrdAdapter$OViewHolder_ViewBinding implements Unbinder {
  private OrderDetailPrdAdapter.OViewHolder target;

  @UiThread
  public OrderDetailPrdAdapter$OViewHolder_ViewBinding(OrderDetailPrdAdapter.OViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an error naming this field.
    target.orderDetailComment = Utils.findRequiredViewAsType(source, R.id.order_detail_comment, "field 'orderDetailComment'", TextView.class);
    target.orderDetailFollow = Utils.findRequiredViewAsType(source, R.id.order_detail_follow, "field 'orderDetailFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailPrdAdapter.OViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDetailComment = null;
    target.orderDetailFollow = null;
  }
}
