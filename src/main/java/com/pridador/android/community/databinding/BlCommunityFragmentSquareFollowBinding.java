/*
 * Declares the typed views of the square follow layout and the static factories that inflate or
 * bind R.layout.bl_community_fragment_square_follow into this type. The views are a RecyclerView,
 * a SmartRefreshLayout and an empty-state view. The layout has no bound variables, so callers only
 * read the three final view fields after inflating or binding.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.BLEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 广场·关注
 */
public abstract class BlCommunityFragmentSquareFollowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. An instance comes from the inflate and bind overloads, not from a
   * public constructor.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @androidx.annotation.NonNull
  public final BLEmptyView viewEmpty;

  protected BlCommunityFragmentSquareFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      BLEmptyView viewEmpty) {
    // The view references are assigned after the base constructor has attached to the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewEmpty = viewEmpty;
  }

  @androidx.annotation.NonNull
  public static BlCommunityFragmentSquareFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent(); the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BlCommunityFragmentSquareFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false the root only supplies the layout params; the cast assumes the
    // layout maps to this binding type.
    return (BlCommunityFragmentSquareFollowBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_fragment_square_follow, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BlCommunityFragmentSquareFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload, but never attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BlCommunityFragmentSquareFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return (BlCommunityFragmentSquareFollowBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_fragment_square_follow, null, false, component);
  }

  public static BlCommunityFragmentSquareFollowBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityFragmentSquareFollowBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.bl_community_fragment_square_follow.
    return (BlCommunityFragmentSquareFollowBinding)bind(component, view, com.pridador.android.community.R.layout.bl_community_fragment_square_follow);
  }
}
