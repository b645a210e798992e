/*
 * Holds typed references to the message list layout's recycler view, refresh layout and
 * empty-state text view, plus a nullable isShowEmptyUI flag. Every static inflate and bind factory
 * resolves to the same layout resource, so the returned object always matches that view tree. The
 * flag's setter is abstract; the getter returns the protected field.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityActivityCommunityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Boxed Boolean backing getIsShowEmptyUI; null is a possible state and is the value until a
   * subclass assigns one.
   */
  protected Boolean mIsShowEmptyUI;

  protected BlCommunityActivityCommunityMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    // The empty state here is a TextView rather than a dedicated empty-view widget, so only
    // TextView and View calls apply to it.
    this.tvEmpty = tvEmpty;
  }

  public abstract void setIsShowEmptyUI(@Nullable Boolean isShowEmptyUI);

  @Nullable
  public Boolean getIsShowEmptyUI() {
    return mIsShowEmptyUI;
  }

  @NonNull
  public static BlCommunityActivityCommunityMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, matching the four-argument overload for callers with
    // no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityActivityCommunityMessageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityActivityCommunityMessageListBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Created detached: the caller must add getRoot() to a container before it is shown.
    return ViewDataBinding.<BlCommunityActivityCommunityMessageListBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_message_list, null, false, component);
  }

  public static BlCommunityActivityCommunityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view against this layout id and casts it to
    // this type.
    return (BlCommunityActivityCommunityMessageListBinding)bind(component, view, R.layout.bl_community_activity_community_message_list);
  }
}
