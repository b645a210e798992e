/*
 * A ButterKnife view binding for MessageSettingActivity. The constructor finds four views in
 * source by id and stores them into the activity's fields, and unbind sets those fields back to
 * null. The activity is held until unbind runs, and unbind may run only once.
 */
package com.android.benlai.activity.message;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity activity;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity activity, View source) {
    this.activity = activity;


    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // source or the view is not of the given type.
    activity.tvNoticeState = Utils.findRequiredViewAsType(source, R.id.tv_notice_state, "field 'tvNoticeState'", TextView.class);
    activity.rlNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.rl_notice_switch, "field 'rlNoticeSwitch'", RelativeLayout.class);
    activity.tvNoticeTips = Utils.findRequiredViewAsType(source, R.id.tv_notice_tips, "field 'tvNoticeTips'", TextView.class);
    activity.recyclerNoticeView = Utils.findRequiredViewAsType(source, R.id.recycler_notice_view, "field 'recyclerNoticeView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = activity;
    // activity is set to null below, so a second unbind call takes this branch and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first makes any later unbind fail fast, while target still allows the
    // fields to be cleared.
    activity = null;


    target.tvNoticeState = null;
    target.rlNoticeSwitch = null;
    target.tvNoticeTips = null;
    target.recyclerNoticeView = null;
  }
}
