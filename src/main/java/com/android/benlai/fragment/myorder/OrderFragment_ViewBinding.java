/*
 * Attaches OrderFragment's views and click handling. It fills tvEmpty, rlNetError, mPtrView and
 * mRecyclerView from the layout and routes clicks on the empty text, the network error view and
 * the scroll-to-top button to the fragment's onClick. It keeps references to the three clickable
 * views only so unbind can detach their listeners; unbind also nulls the four fragment fields and
 * throws if called a second time.
 */
package com.android.benlai.fragment.myorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View emptyView;

  private View netErrorView;

  private View scrollToTopView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: the layout must contain this id or construction throws, with a
    // description naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_order_all_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_order_all_empty, "field 'tvEmpty'", TextView.class);
    emptyView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to the fragment.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_order_all, "field 'mRecyclerView'", RecyclerView.class);
    // Bound only for its click; the fragment reads this button separately through findView.
    view = Utils.findRequiredView(source, R.id.ivFastScrollToTop, "method 'onClick'");
    scrollToTopView = view;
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
    OrderFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvEmpty = null;
    target.rlNetError = null;
    target.mPtrView = null;
    target.mRecyclerView = null;

    // Detaching the listeners releases the anonymous wrappers, which hold the fragment.
    emptyView.setOnClickListener(null);
    emptyView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;
  }
}
