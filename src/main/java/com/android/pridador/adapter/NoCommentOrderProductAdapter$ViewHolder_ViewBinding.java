/*
 * Attaches the image, name, price and quantity views of one product row to its holder by resource
 * id, and clears them on unbind. All four ids must exist under the source view, and a second
 * unbind throws.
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

public class NoCommentOrderProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared and makes any later unbind call
   * fail.
   */
  private NoCommentOrderProductAdapter.ViewHolder target;

  @UiThread
  public NoCommentOrderProductAdapter$ViewHolder_ViewBinding(NoCommentOrderProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.noCommentProductImage = Utils.findRequiredViewAsType(source, R.id.no_comment_product_image, "field 'noCommentProductImage'", ImageView.class);
    target.noCommentProductName = Utils.findRequiredViewAsType(source, R.id.no_comment_product_name, "field 'noCommentProductName'", TextView.class);
    target.noCommentProductPrice = Utils.findRequiredViewAsType(source, R.id.no_comment_product_price, "field 'noCommentProductPrice'", TextView.class);
    target.noCommentProductNum = Utils.findRequiredViewAsType(source, R.id.no_comment_product_num, "field 'noCommentProductNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCommentOrderProductAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind with an exception instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCommentProductImage = null;
    target.noCommentProductName = null;
    target.noCommentProductPrice = null;
    target.noCommentProductNum = null;
  }
}
