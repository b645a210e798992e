/*
 * Typed access to the views of the bl_community_item_recommend_user layout: a refresh row, a list
 * and an exchange text view, each held in a final field. Every static bind and inflate entry point
 * ends in one of the deprecated overloads. Those overloads pass this layout id to ViewDataBinding
 * and cast the result to this type. The shorter overloads only add the default binding component.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;

public abstract class BlCommunityItemRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExchange;

  /**
   * Receives views that the concrete subclass has already located. _localFieldCount is the number
   * of observable fields the subclass watches, and it is passed straight to ViewDataBinding.
   */
  protected BlCommunityItemRecommendUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRefresh, RecyclerView recyclerView,
      TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRefresh = llRefresh;
    this.recyclerView = recyclerView;
    this.tvExchange = tvExchange;
  }

  @NonNull
  public static BlCommunityItemRecommendUserBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(); pass one explicitly through the deprecated overload
    // only when a custom component is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static BlCommunityItemRecommendUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemRecommendUserBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding to build, so view must be the root of a
    // bl_community_item_recommend_user layout for the cast to hold.
    return (BlCommunityItemRecommendUserBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_item_recommend_user);
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (BlCommunityItemRecommendUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_recommend_user, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityItemRecommendUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, as the overload it calls
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (BlCommunityItemRecommendUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_recommend_user, null, false, component);
  }
}
