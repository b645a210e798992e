/*
 * Binds AllOrderFragment's fields by view id and routes clicks on the empty text, the
 * network-error layout and the scroll-to-top button to its onClick; unbind undoes both. Every
 * lookup is required, so the constructor needs a source view that already contains all four ids,
 * and unbind may run only once.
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

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  /**
   * Views holding click listeners are kept so unbind can detach them. The scroll-to-top view has
   * no field in the fragment, so scrollTopView is the only reference to it here.
   */
  private View emptyView;

  private View netErrorView;

  private View scrollTopView;

  @UiThread
  public AllOrderFragment_ViewBinding(final AllOrderFragment target, View source) {
    this.target = target;

    View view;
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
    target.mPtrView = Utils.findRequiredViewAsType(source, R.id.ptr_order_all, "field 'mPtrView'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order_all, "field 'mListView'", ListView.class);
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
    AllOrderFragment target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rlNetError = null;
    target.mPtrView = null;
    target.mListView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    emptyView.setOnClickListener(null);
    emptyView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    scrollTopView.setOnClickListener(null);
    scrollTopView = null;
  }
}
