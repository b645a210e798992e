/*
 * Exposes the message center layout's message container, divider view and recycler view as final
 * fields, and builds instances through static inflate and bind factories that all resolve to the
 * same layout resource. No bindable variable or setter is declared, so the object only gives typed
 * access to those views and to the root that ViewDataBinding keeps.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;

public abstract class BlCommunityActivityCommunityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only the base View API is available on this field without a cast.
   */
  @NonNull
  public final View viewLine;

  protected BlCommunityActivityCommunityMessageCenterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llMessageContainer, RecyclerView recyclerView,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMessageContainer = llMessageContainer;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BlCommunityActivityCommunityMessageCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so plain callers reach the same inflation path as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityActivityCommunityMessageCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityMessageCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot has an effect only when a parent is given, as with
    // LayoutInflater.
    return ViewDataBinding.<BlCommunityActivityCommunityMessageCenterBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_message_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityMessageCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityActivityCommunityMessageCenterBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_message_center, null, false, component);
  }

  public static BlCommunityActivityCommunityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityMessageCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view against this layout id and casts it to
    // this type.
    return (BlCommunityActivityCommunityMessageCenterBinding)bind(component, view, R.layout.bl_community_activity_community_message_center);
  }
}
