/*
 * Connects a PackageItemViewBinder.PViewHolder to one package card view, filling its order id
 * text, comment button, package name text and product-list container from the matching ids. unbind
 * reverses this by nulling the same four fields, and a second unbind call throws because the
 * stored holder is already gone.
 */
package com.android.benlai.adapter.itembinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class PackageItemViewBinder$PViewHolder_ViewBinding implements Unbinder {
  private PackageItemViewBinder.PViewHolder holder;

  @UiThread
  public PackageItemViewBinder$PViewHolder_ViewBinding(PackageItemViewBinder.PViewHolder holder,
      View source) {
    this.holder = holder;

    // These are required lookups, so a missing id or a view of another type fails here rather than
    // on first use in onBindViewHolder.
    holder.noCommentOrderId = Utils.findRequiredViewAsType(source, R.id.no_comment_order_id, "field 'noCommentOrderId'", TextView.class);
    holder.commentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    holder.noCommentPackageName = Utils.findRequiredViewAsType(source, R.id.no_comment_packageName, "field 'noCommentPackageName'", TextView.class);
    holder.noCommentProductList = Utils.findRequiredViewAsType(source, R.id.no_comment_product_list, "field 'noCommentProductList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageItemViewBinder.PViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.noCommentOrderId = null;
    holder.commentBtn = null;
    holder.noCommentPackageName = null;
    holder.noCommentProductList = null;
  }
}
