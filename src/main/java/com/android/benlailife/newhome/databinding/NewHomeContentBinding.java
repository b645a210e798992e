/*
 * Gives typed access to the four views of the fragment_new_home_content layout, and static entry
 * points that create the binding. inflate builds the view tree from the layout and returns its
 * binding, and bind wraps a view that has already been inflated. The short overloads supply a null
 * parent, no attaching and the default binding component, then hand off to the fuller forms. The
 * four view fields are final and are set once, by the constructor, which the generated subclass
 * calls with the views it found.
 */
package com.android.benlailife.newhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.benlailife.newhome.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

/**
 * Abstract binding for the fragment_new_home_content layout: the module list, and below it the
 * sticky product tab strip with its pager. The layout declares no variables.
 */
public abstract class NewHomeContentBinding extends ViewDataBinding {
  /**
   * Holds the view with id rv_content, which the subclass takes from binding slot 1.
   */
  public final RecyclerView rvContent;

  public final GravitySnapRecyclerView rvProductTab;

  /**
   * Holds the layout's root view, binding slot 0, rather than a child found by id.
   */
  public final ConsecutiveScrollerLayout stickyLayout;

  public final ViewPager vpProduct;

  protected NewHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, GravitySnapRecyclerView rvProductTab,
      ConsecutiveScrollerLayout stickyLayout, ViewPager vpProduct) {
    // The subclass passes 0 local fields because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvProductTab = rvProductTab;
    this.stickyLayout = stickyLayout;
    this.vpProduct = vpProduct;
  }

  @NonNull
  public static NewHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_home_content and returns the binding that data binding creates for it.
    return ViewDataBinding.<NewHomeContentBinding>inflateInternal(inflater, R.layout.fragment_new_home_content, root, attachToRoot, component);
  }

  public static NewHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the view must be the root of fragment_new_home_content
    // for the cast to hold.
    return (NewHomeContentBinding) bind(component, view, R.layout.fragment_new_home_content);
  }
}
