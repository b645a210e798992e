/*
 * Attaches the order number, review button, package name and product container of one package row
 * to its holder by resource id, and nulls them on unbind. All four ids must be present under the
 * source view, and a second unbind throws.
 */
package com.android.pridador.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class NoCommentOrderAdapter$PViewHolder_ViewBinding implements Unbinder {
  private NoCommentOrderAdapter.PViewHolder target;

  @UiThread
  public NoCommentOrderAdapter$PViewHolder_ViewBinding(NoCommentOrderAdapter.PViewHolder target, View source) {
    this.target = target;

    target.noCommentOrderId = Utils.findRequiredViewAsType(source, R.id.no_comment_order_id, "field 'noCommentOrderId'", TextView.class);
    target.commentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    target.noCommentPackageName = Utils.findRequiredViewAsType(source, R.id.no_comment_packageName, "field 'noCommentPackageName'", TextView.class);
    // The product container is cast to LinearLayout, so the view with this id in the layout must
    // be that class or a subclass of it.
    target.noCommentProductList = Utils.findRequiredViewAsType(source, R.id.no_comment_product_list, "field 'noCommentProductList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCommentOrderAdapter.PViewHolder target = this.target;
    // A null target means unbind already ran, so the call fails instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCommentOrderId = null;
    target.commentBtn = null;
    target.noCommentPackageName = null;
    target.noCommentProductList = null;
  }
}
