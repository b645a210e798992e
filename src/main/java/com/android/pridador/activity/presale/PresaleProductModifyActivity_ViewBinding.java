/*
 * Connects sixteen views from PresaleProductModifyActivity's layout to fields of that activity,
 * then clears them again, following Butter Knife's Unbinder contract. The constructor looks up
 * each view by resource ID inside source and assigns it to the matching field on the target.
 * unbind later sets those same fields to null so the activity stops holding its views.
 * Construction must come first, and unbind works only once.
 */
package com.android.pridador.activity.presale;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridador.android.ui.view.ClickCheckBox;
import com.android.benlailife.activity.R;

public class PresaleProductModifyActivity_ViewBinding implements Unbinder {
  private PresaleProductModifyActivity target;

  /**
   * Each lookup throws if the ID is missing from source or the view is not of the stated class,
   * and the quoted field text names the failing field in that error.
   */
  @UiThread
  public PresaleProductModifyActivity_ViewBinding(PresaleProductModifyActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;

    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name, "field 'tvOrderUserName'", TextView.class);
    target.tvOrderUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_order_user_phone_num, "field 'tvOrderUserPhoneNum'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_user_address, "field 'tvOrderUserAddress'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.rcOrderProducts = Utils.findRequiredViewAsType(source, R.id.rc_order_products, "field 'rcOrderProducts'", RecyclerView.class);
    target.tvOrderModify = Utils.findRequiredViewAsType(source, R.id.tv_order_modify, "field 'tvOrderModify'", TextView.class);
    target.rlOrderAddress = Utils.findRequiredViewAsType(source, R.id.rl_order_address, "field 'rlOrderAddress'", RelativeLayout.class);
    target.rlOrderModify = Utils.findRequiredViewAsType(source, R.id.rl_order_modify, "field 'rlOrderModify'", RelativeLayout.class);
    target.flOrderList = Utils.findRequiredViewAsType(source, R.id.fl_order_list, "field 'flOrderList'", FrameLayout.class);
    target.rlOrderBox = Utils.findRequiredViewAsType(source, R.id.rl_order_box, "field 'rlOrderBox'", RelativeLayout.class);
    // Both check boxes are bound as ClickCheckBox, so the layout must use that type at these IDs
    // or the lookup fails.
    target.cbOrderTime = Utils.findRequiredViewAsType(source, R.id.cb_order_time, "field 'cbOrderTime'", ClickCheckBox.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.cbOrderBox = Utils.findRequiredViewAsType(source, R.id.cb_order_box, "field 'cbOrderBox'", ClickCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresaleProductModifyActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding object no longer
    // holds the activity either.
    this.target = null;

    // Clears exactly the sixteen fields assigned in the constructor; any field added there needs a
    // matching line here.
    target.tvOrderTip = null;
    target.tvOrderNum = null;
    target.tvOrderUserName = null;
    target.tvOrderUserPhoneNum = null;
    target.tvOrderState = null;
    target.tvOrderUserAddress = null;
    target.tvOrderId = null;
    target.rcOrderProducts = null;
    target.tvOrderModify = null;
    target.rlOrderAddress = null;
    target.rlOrderModify = null;
    target.flOrderList = null;
    target.rlOrderBox = null;
    target.cbOrderTime = null;
    target.ivArrow1 = null;
    target.cbOrderBox = null;
  }
}
