/*
 * Connects WaitingReviewFragment to its layout by ButterKnife: the constructor looks up four
 * required views, stores them in the fragment's fields, and routes clicks on the empty text, error
 * panel and scroll-to-top button to the fragment's onClick through debounced listeners. unbind
 * reverses this by clearing the fields and listeners.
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

public class WaitingReviewFragment_ViewBinding implements Unbinder {
  private WaitingReviewFragment target;

  private View viewTvEmpty;

  private View viewRlNetError;

  private View viewFastScrollToTop;

  @UiThread
  public WaitingReviewFragment_ViewBinding(final WaitingReviewFragment target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_order_all_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_order_all_empty, "field 'tvEmpty'", TextView.class);
    viewTvEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError' and method 'onClick'");
    target.rlNetError = Utils.castView(view, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    viewRlNetError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The refresh frame and list are bound without click listeners.
    target.mPtrView = Utils.findRequiredViewAsType(source, R.id.ptr_order_all, "field 'mPtrView'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order_all, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ivFastScrollToTop, "method 'onClick'");
    viewFastScrollToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingReviewFragment target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rlNetError = null;
    target.mPtrView = null;
    target.mListView = null;

    // Removing the listeners keeps the views from holding a reference back to the fragment.
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
    viewRlNetError.setOnClickListener(null);
    viewRlNetError = null;
    viewFastScrollToTop.setOnClickListener(null);
    viewFastScrollToTop = null;
  }
}
