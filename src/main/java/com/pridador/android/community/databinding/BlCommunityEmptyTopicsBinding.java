/*
 * Typed holder for the empty-topics layout, which has an icon and a title text but no variables.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Those inflate or bind R.layout.bl_community_empty_topics.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;

public abstract class BlCommunityEmptyTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyIc;

  @NonNull
  public final TextView tvTitleNoTopic;

  /**
   * The views come from the subclass already cast; the fields are never reassigned.
   */
  protected BlCommunityEmptyTopicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyIc, TextView tvTitleNoTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIc = ivEmptyIc;
    this.tvTitleNoTopic = tvTitleNoTopic;
  }

  @NonNull
  public static BlCommunityEmptyTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityEmptyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityEmptyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root comes back detached, for the caller to add.
    return ViewDataBinding.<BlCommunityEmptyTopicsBinding>inflateInternal(inflater, R.layout.bl_community_empty_topics, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityEmptyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityEmptyTopicsBinding>inflateInternal(inflater, R.layout.bl_community_empty_topics, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view should be this layout's root.
   */
  public static BlCommunityEmptyTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityEmptyTopicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityEmptyTopicsBinding)bind(component, view, R.layout.bl_community_empty_topics);
  }
}
