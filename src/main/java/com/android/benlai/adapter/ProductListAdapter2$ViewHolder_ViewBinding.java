/*
 * Fills the eleven view fields of a ProductListAdapter2.ViewHolder from an inflated item view and
 * later clears them, following ButterKnife's Unbinder contract. The constructor must run on the UI
 * thread with the item's root view. unbind then nulls every field and drops the holder reference,
 * so it can succeed only once per binding.
 */
package com.android.benlai.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class ProductListAdapter2$ViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holder whose fields are filled. It is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private ProductListAdapter2.ViewHolder target;

    @UiThread
    public ProductListAdapter2$ViewHolder_ViewBinding(ProductListAdapter2.ViewHolder target, View source)
    {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. The quoted
        // text names the field in the library's error if the view is missing. Because the holder
        // binds both the grid and the list item, every id here has to resolve in both layouts.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.add2cart = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.add2cart, "field 'add2cart'", ImageView.class);
        target.briefName = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.briefName, "field 'briefName'", TextView.class);
        target.promotionName = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.promotionName, "field 'promotionName'", TextView.class);
        target.pricetxt = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.pricetxt, "field 'pricetxt'", TextView.class);
        target.origPricetxt = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.origPricetxt, "field 'origPricetxt'", TextView.class);
        target.ivProperty = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.ivPrdProperty, "field 'ivProperty'", ImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.ivPrdTag, "field 'ivTag'", ImageView.class);
        target.ivTag2 = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.iv_product_tag2, "field 'ivTag2'", ImageView.class);
        target.llPrdTags = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.ll_prd_tags, "field 'llPrdTags'", LinearLayout.class);
        target.ivExpect = Utils.findRequiredViewAsType(source, com.android.benlailife.activity.R.id.iv_expect, "field 'ivExpect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ProductListAdapter2.ViewHolder target = this.target;
        // A second unbind fails here rather than nulling the fields of a holder that this binding
        // no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind hits the
        // check above.
        this.target = null;

        // Clearing the fields releases the item views. After this the holder must not use them
        // until it is bound again.
        target.image = null;
        target.add2cart = null;
        target.briefName = null;
        target.promotionName = null;
        target.pricetxt = null;
        target.origPricetxt = null;
        target.ivProperty = null;
        target.ivTag = null;
        target.ivTag2 = null;
        target.llPrdTags = null;
        target.ivExpect = null;
    }
}
