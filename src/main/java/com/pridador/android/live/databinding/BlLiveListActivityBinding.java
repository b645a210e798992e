/*
 * Declares the abstract binding for the bl_live_list_activity layout, exposing its ViewPager and
 * TabLayout and one Boolean variable, empty. Each static inflate and bind overload either supplies
 * the default DataBindingComponent and delegates, or hands the layout id to ViewDataBinding. The
 * concrete subclass supplies setEmpty and the binding logic.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.pridador.android.live.R;
import com.google.android.material.tabs.TabLayout;

public abstract class BlLiveListActivityBinding extends ViewDataBinding {
  public final ViewPager pagerLiveList;

  public final TabLayout tabLiveList;

  /**
   * Only the subclass's setEmpty writes this field; getEmpty returns it as stored, null before any
   * call.
   */
  protected Boolean mEmpty;

  protected BlLiveListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerLiveList, TabLayout tabLiveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerLiveList = pagerLiveList;
    this.tabLiveList = tabLiveList;
  }

  public abstract void setEmpty(Boolean empty);

  public Boolean getEmpty() {
    return mEmpty;
  }

  /**
   * The overloads without a component fill in DataBindingUtil's default component and delegate to
   * the deprecated form.
   */
  public static BlLiveListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveListActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_list_activity, root, attachToRoot, component);
  }

  public static BlLiveListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveListActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // This form inflates with no parent and does not attach, so the root's layout params are not
    // taken from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_list_activity, null, false, component);
  }

  public static BlLiveListActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveListActivityBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from bl_live_list_activity;
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (BlLiveListActivityBinding)ViewDataBinding.bind(component, view, R.layout.bl_live_list_activity);
  }
}
