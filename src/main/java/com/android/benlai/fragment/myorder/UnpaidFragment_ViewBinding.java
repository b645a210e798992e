/*
 * Binds UnpaidFragment's views from its root view and routes clicks on the empty view, the error
 * view and the fast-scroll button to the fragment's onClick. The constructor sets the four view
 * fields and keeps its own references to the three clickable views, so unbind can remove their
 * listeners after clearing the fragment's fields. unbind may run only once: a second call throws
 * because target is already null.
 */
package com.android.benlai.fragment.myorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

/**
 * Fragment绑定器
 */
public class UnpaidFragment_ViewBinding implements Unbinder {
  private UnpaidFragment target;

  /**
   * Held only so unbind can detach the listeners, since the fragment's own fields are cleared
   * first.
   */
  private View viewEmpty;
  private View viewNetError;
  private View viewFastScrollToTop;

  @UiThread
  public UnpaidFragment_ViewBinding(final UnpaidFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing or the view has another type, naming
    // the field in the message.
    target.mPtrView = Utils.findRequiredViewAsType(source, R.id.ptr_order_all, "field 'mPtrView'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order_all, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_all_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_order_all_empty, "field 'tvEmpty'", TextView.class);
    viewEmpty = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on a retry view starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError' and method 'onClick'");
    target.rlNetError = Utils.castView(view, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    viewNetError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fast-scroll button gets a listener but no field; the fragment looks it up itself in
    // initViews.
    view = Utils.findRequiredView(source, R.id.ivFastScrollToTop, "method 'onClick'");
    viewFastScrollToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrView = null;
    target.mListView = null;
    target.tvEmpty = null;
    target.rlNetError = null;

    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewNetError.setOnClickListener(null);
    viewNetError = null;
    viewFastScrollToTop.setOnClickListener(null);
    viewFastScrollToTop = null;
  }
}
