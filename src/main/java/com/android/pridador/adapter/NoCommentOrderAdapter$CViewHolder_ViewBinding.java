/*
 * Attaches the image, name, price and quantity views of one product row in the pending-review list
 * to a row holder by resource id, and detaches them on unbind. All four ids must exist under the
 * source view when the binding is built, and unbind succeeds only once.
 */
package com.android.pridador.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class NoCommentOrderAdapter$CViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what turns a second unbind into an exception.
   */
  private NoCommentOrderAdapter.CViewHolder target;

  @UiThread
  public NoCommentOrderAdapter$CViewHolder_ViewBinding(NoCommentOrderAdapter.CViewHolder target, View source) {
    this.target = target;

    target.noCommentProductImage = Utils.findRequiredViewAsType(source, R.id.no_comment_product_image, "field 'noCommentProductImage'", ImageView.class);
    target.noCommentProductName = Utils.findRequiredViewAsType(source, R.id.no_comment_product_name, "field 'noCommentProductName'", TextView.class);
    target.noCommentProductPrice = Utils.findRequiredViewAsType(source, R.id.no_comment_product_price, "field 'noCommentProductPrice'", TextView.class);
    target.noCommentProductNum = Utils.findRequiredViewAsType(source, R.id.no_comment_product_num, "field 'noCommentProductNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCommentOrderAdapter.CViewHolder target = this.target;
    // Rejects a repeated unbind with an exception rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCommentProductImage = null;
    target.noCommentProductName = null;
    target.noCommentProductPrice = null;
    target.noCommentProductNum = null;
  }
}
