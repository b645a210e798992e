/*
 * Holds typed references to the three views of the community message layout, a recycler view, a
 * refresh layout and an empty view, plus one nullable isShowEmptyUI flag. Instances come from
 * static inflate and bind factories, each of which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so the returned object always matches that
 * view tree. The flag's setter is abstract and its getter returns the protected field.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.BLEmptyView;
import com.pridador.android.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityActivityCommunityMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BLEmptyView viewEmpty;

  /**
   * Backing value for getIsShowEmptyUI; it is a boxed Boolean, so null is a possible state
   * alongside true and false, and it stays null until a subclass assigns it.
   */
  protected Boolean mIsShowEmptyUI;

  protected BlCommunityActivityCommunityMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      BLEmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setIsShowEmptyUI(@Nullable Boolean isShowEmptyUI);

  @Nullable
  public Boolean getIsShowEmptyUI() {
    return mIsShowEmptyUI;
  }

  @NonNull
  public static BlCommunityActivityCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers with no custom DataBindingComponent
    // reach the same inflation path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityActivityCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityActivityCommunityMessageBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the hierarchy is created detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<BlCommunityActivityCommunityMessageBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_message, null, false, component);
  }

  public static BlCommunityActivityCommunityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view against this layout id and casts the
    // result to this type.
    return (BlCommunityActivityCommunityMessageBinding)bind(component, view, R.layout.bl_community_activity_community_message);
  }
}
