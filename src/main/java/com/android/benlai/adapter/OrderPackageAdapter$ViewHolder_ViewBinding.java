/*
 * Fills the eight view fields of a package-card holder from an inflated card and clears them again
 * in unbind. The fields are the title, state, image grid, count, presale text, comment and
 * logistics buttons, and the outer row. Each field is found by id and checked against its declared
 * class. unbind drops the stored target first, so a second call throws.
 */
package com.android.benlai.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlai.view.CustomGridView;
import com.android.benlailife.activity.R;

public class OrderPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPackageAdapter.ViewHolder target;

  @UiThread
  public OrderPackageAdapter$ViewHolder_ViewBinding(OrderPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_item_order_package_title, "field 'mTitleView'", TextView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.tv_item_order_package_state, "field 'mStateView'", TextView.class);
    // The image grid field is a CustomGridView, so the layout's view with this id must be that
    // class or a subclass.
    target.mImgsGridView = Utils.findRequiredViewAsType(source, R.id.gv_item_order_package_imgs, "field 'mImgsGridView'", CustomGridView.class);
    target.mImgsCountView = Utils.findRequiredViewAsType(source, R.id.tv_item_order_package_imgs, "field 'mImgsCountView'", TextView.class);
    target.mPreSaleDescView = Utils.findRequiredViewAsType(source, R.id.tv_item_order_package_pre_sale_desc, "field 'mPreSaleDescView'", TextView.class);
    target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.tv_item_order_package_comment, "field 'mCommentBtn'", TextView.class);
    target.mExpressBtn = Utils.findRequiredViewAsType(source, R.id.tv_item_order_package_express, "field 'mExpressBtn'", TextView.class);
    // The outer row is looked up as a LinearLayout; the adapter sets its click listener on this
    // view.
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.ll_order_package, "field 'mLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPackageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a failed second unbind leaves nothing
    // half-cleared.
    this.target = null;

    target.mTitleView = null;
    target.mStateView = null;
    target.mImgsGridView = null;
    target.mImgsCountView = null;
    target.mPreSaleDescView = null;
    target.mCommentBtn = null;
    target.mExpressBtn = null;
    target.mLinear = null;
  }
}
