/*
 * Typed holder for the bottom dialog listing users who liked a topic: a title text view, a
 * RecyclerView and a SmartRefreshLayout. It also holds two variables, a
 * UserOfLikeTopicBottomDialog.Callback and a CommunityLikeBean. Setters are abstract and getters
 * return the stored fields. inflate and bind wrap R.layout.bl_community_dialog_user_of_like_topic,
 * defaulting the component from DataBindingUtil.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.CommunityLikeBean;
import com.pridador.android.community.view.dialog.UserOfLikeTopicBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityDialogUserOfLikeTopicBinding extends ViewDataBinding {
  /**
   * Holds text, not an image: the subclass writes the formatted like-count title into it.
   */
  @NonNull
  public final TextView ivLikeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass reads this at click time, so it can be set or replaced after inflation.
   */
  protected UserOfLikeTopicBottomDialog.Callback mCallback;

  /**
   * May be null; the subclass then builds the title from a count of 0.
   */
  protected CommunityLikeBean mData;

  protected BlCommunityDialogUserOfLikeTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivLikeTitle, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLikeTitle = ivLikeTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Abstract; the subclass stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setCallback(@Nullable UserOfLikeTopicBottomDialog.Callback callback);

  @Nullable
  public UserOfLikeTopicBottomDialog.Callback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable CommunityLikeBean data);

  @Nullable
  public CommunityLikeBean getData() {
    return mData;
  }

  @NonNull
  public static BlCommunityDialogUserOfLikeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityDialogUserOfLikeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityDialogUserOfLikeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityDialogUserOfLikeTopicBinding>inflateInternal(inflater, R.layout.bl_community_dialog_user_of_like_topic, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityDialogUserOfLikeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityDialogUserOfLikeTopicBinding>inflateInternal(inflater, R.layout.bl_community_dialog_user_of_like_topic, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of this layout.
   */
  public static BlCommunityDialogUserOfLikeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityDialogUserOfLikeTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityDialogUserOfLikeTopicBinding)bind(component, view, R.layout.bl_community_dialog_user_of_like_topic);
  }
}
