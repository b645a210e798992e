/*
 * Binds DistributionFragment's fields by view id and routes clicks on the empty text, the
 * network-error layout and the scroll-to-top button to its onClick; unbind reverses both. Each
 * lookup is required, so all four ids must exist in the source view, and unbind may run only once.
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

public class DistributionFragment_ViewBinding implements Unbinder {
  private DistributionFragment target;

  /**
   * Views with click listeners are kept so unbind can detach them; the scroll-to-top view has no
   * fragment field, so this is the only reference to it.
   */
  private View emptyView;

  private View netErrorView;

  private View scrollTopView;

  @UiThread
  public DistributionFragment_ViewBinding(final DistributionFragment target, View source) {
    this.target = target;

    View view;
    target.mPtrView = Utils.findRequiredViewAsType(source, R.id.ptr_order_all, "field 'mPtrView'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order_all, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_all_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_order_all_empty, "field 'tvEmpty'", TextView.class);
    emptyView = view;
    // The debouncing listener passes the tap to target.onClick and filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError' and method 'onClick'");
    target.rlNetError = Utils.castView(view, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFastScrollToTop, "method 'onClick'");
    scrollTopView = view;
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
    DistributionFragment target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrView = null;
    target.mListView = null;
    target.tvEmpty = null;
    target.rlNetError = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the fragment.
    emptyView.setOnClickListener(null);
    emptyView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    scrollTopView.setOnClickListener(null);
    scrollTopView = null;
  }
}
