/*
 * Binds fifteen views of a product detail screen from a source view onto fields of the activity,
 * and clears them again on unbind. The constructor looks up each view by resource id and casts it
 * to the field's type, so the layout must contain all fifteen ids before the binding is built.
 * Unbind nulls the same fields in the same order and can succeed only once for each binding
 * object.
 */
package com.android.pridador.activity.productdetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlai.view.LocationCityView;
import com.android.pridador.view.ScrollableViewPager;
import com.android.benlailife.activity.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here marks the binding as already cleared,
   * which is how a second unbind call is detected.
   */
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception if the id is missing under the source view or
    // the view is not of the given class; the quoted field text only names the field in that error
    // message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpPrdDetailContent, "field 'mViewPager'", ScrollableViewPager.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlPrdDetailBack, "field 'rlBack'", RelativeLayout.class);
    target.lcvCity = Utils.findRequiredViewAsType(source, R.id.lcvPrdDetail, "field 'lcvCity'", LocationCityView.class);
    target.llTitleTab = Utils.findRequiredViewAsType(source, R.id.llPrdDetailTitleTab, "field 'llTitleTab'", LinearLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tvPrdDetailTitleText, "field 'tvTitleText'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.ivPrdDetailIndicator, "field 'ivIndicator'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvPrdDetailProduct, "field 'tvProduct'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvPrdDetailDetail, "field 'tvDetail'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvPrdDetailComment, "field 'tvComment'", TextView.class);
    target.rlLPG = Utils.findRequiredViewAsType(source, R.id.rlPrdDetailLPG, "field 'rlLPG'", RelativeLayout.class);
    target.ivOnlineService = Utils.findRequiredViewAsType(source, R.id.ivPrdDetailOnlineService, "field 'ivOnlineService'", ImageView.class);
    target.btnAdd2Cart = Utils.findRequiredViewAsType(source, R.id.btnPrdDetailAdd2Cart, "field 'btnAdd2Cart'", TextView.class);
    target.ivScrollTips = Utils.findRequiredViewAsType(source, R.id.ivScrollTips, "field 'ivScrollTips'", ImageView.class);
    target.mCartView = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_cart, "field 'mCartView'", TextView.class);
    target.mCollectView = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_collect, "field 'mCollectView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A repeated unbind finds the reference already null and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the fields, so it no
    // longer holds the activity from this point on.
    this.target = null;

    // Nulling every view field lets the view hierarchy be released even while the activity object
    // stays alive; this list mirrors the constructor's assignments one for one.
    target.mViewPager = null;
    target.rlBack = null;
    target.lcvCity = null;
    target.llTitleTab = null;
    target.tvTitleText = null;
    target.ivIndicator = null;
    target.tvProduct = null;
    target.tvDetail = null;
    target.tvComment = null;
    target.rlLPG = null;
    target.ivOnlineService = null;
    target.btnAdd2Cart = null;
    target.ivScrollTips = null;
    target.mCartView = null;
    target.mCollectView = null;
  }
}
