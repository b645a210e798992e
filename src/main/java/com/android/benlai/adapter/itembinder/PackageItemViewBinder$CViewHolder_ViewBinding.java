/*
 * Connects a PackageItemViewBinder.CViewHolder to one inflated product row. The constructor looks
 * up the image view and the name, price and quantity text views by id and stores them on the
 * holder, and unbind clears them again. Each lookup is required, so construction fails, naming the
 * field in the message, if the row layout lacks one of the ids or has a different view type there.
 */
package com.android.benlai.adapter.itembinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class PackageItemViewBinder$CViewHolder_ViewBinding implements Unbinder {
  private PackageItemViewBinder.CViewHolder holder;

  @UiThread
  public PackageItemViewBinder$CViewHolder_ViewBinding(PackageItemViewBinder.CViewHolder holder,
      View source) {
    // Kept so unbind can clear the same holder; once it is null, the binding counts as released.
    this.holder = holder;

    holder.noCommentProductImage = Utils.findRequiredViewAsType(source, R.id.no_comment_product_image, "field 'noCommentProductImage'", ImageView.class);
    holder.noCommentProductName = Utils.findRequiredViewAsType(source, R.id.no_comment_product_name, "field 'noCommentProductName'", TextView.class);
    holder.noCommentProductPrice = Utils.findRequiredViewAsType(source, R.id.no_comment_product_price, "field 'noCommentProductPrice'", TextView.class);
    holder.noCommentProductNum = Utils.findRequiredViewAsType(source, R.id.no_comment_product_num, "field 'noCommentProductNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageItemViewBinder.CViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.noCommentProductImage = null;
    holder.noCommentProductName = null;
    holder.noCommentProductPrice = null;
    holder.noCommentProductNum = null;
  }
}
