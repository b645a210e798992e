/*
 * Connects the activity's annotated view fields to the inflated layout and clears them again on
 * unbind.
 */
package com.android.pridador.activity.waitcomment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

import nl.dionsegijn.konfetti.KonfettiView;

public class WaitCommentBoxActivity_ViewBinding implements Unbinder {
  private WaitCommentBoxActivity target;

  /**
   * Looks up each view by id inside source and casts it to the field's type. ButterKnife's
   * findRequiredViewAsType throws if a view is missing or of another type, and the given field
   * name appears in the message. All eleven fields are set before the activity uses any of them.
   */
  public WaitCommentBoxActivity_ViewBinding(WaitCommentBoxActivity target, View source) {
    this.target = target;

    target.ivBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'ivBox'", ImageView.class);
    target.btnOpenBox = Utils.findRequiredViewAsType(source, R.id.btn_open_box, "field 'btnOpenBox'", Button.class);
    target.layoutBox = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'layoutBox'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", RelativeLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.viewKonfetti = Utils.findRequiredViewAsType(source, R.id.viewKonfetti, "field 'viewKonfetti'", KonfettiView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvLookAgain = Utils.findRequiredViewAsType(source, R.id.tv_look_again, "field 'tvLookAgain'", TextView.class);
    target.tvCommunityHome = Utils.findRequiredViewAsType(source, R.id.tv_community_home, "field 'tvCommunityHome'", TextView.class);
  }

  /**
   * Can run only once: target is nulled first, so a second call throws IllegalStateException.
   * Every bound field is reset to null so the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    WaitCommentBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBox = null;
    target.btnOpenBox = null;
    target.layoutBox = null;
    target.tvCoupon = null;
    target.layoutCoupon = null;
    target.btnOk = null;
    target.viewKonfetti = null;
    target.ivLight = null;
    target.tvDescription = null;
    target.tvLookAgain = null;
    target.tvCommunityHome = null;
  }
}
