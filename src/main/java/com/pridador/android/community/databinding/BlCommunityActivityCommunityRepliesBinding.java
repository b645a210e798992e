/*
 * Declares the view fields and bound variables for the community replies layout, along with
 * factory methods that inflate that layout or bind an existing view to it. Concrete subclasses
 * implement the abstract setters and store values in the protected fields, which the getters then
 * return. Each factory that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * matching overload that does take one.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.BLEmptyView;
import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityRepliesActivity;
import com.pridador.android.community.bean.CommentItemData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityActivityCommunityRepliesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clGoReply;

  @NonNull
  public final ImageView ivUseAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvReplyHint;

  @NonNull
  public final BLEmptyView viewEmpty;

  /**
   * These fields hold the bound variables. They stay null until the matching setter runs, and the
   * getters return them as they are.
   */
  protected CommunityRepliesActivity.Callback mCallback;

  protected CommentItemData mCommentData;

  /**
   * The field itself can be null, and an ObservableField<Boolean> can also hold null, so a reader
   * must handle both before unboxing.
   */
  protected ObservableField<Boolean> mIsShowDataNullUI;

  protected ObservableField<Boolean> mIsShowEmptyUI;

  protected String mUserAvatar;

  /**
   * The views come in already cast from the bindings array built during inflation.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected BlCommunityActivityCommunityRepliesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clGoReply,
      ImageView ivUseAvatar, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvReplyHint, BLEmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clGoReply = clGoReply;
    this.ivUseAvatar = ivUseAvatar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvReplyHint = tvReplyHint;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setCallback(@Nullable CommunityRepliesActivity.Callback callback);

  @Nullable
  public CommunityRepliesActivity.Callback getCallback() {
    return mCallback;
  }

  public abstract void setCommentData(@Nullable CommentItemData commentData);

  @Nullable
  public CommentItemData getCommentData() {
    return mCommentData;
  }

  public abstract void setIsShowDataNullUI(@Nullable ObservableField<Boolean> isShowDataNullUI);

  @Nullable
  public ObservableField<Boolean> getIsShowDataNullUI() {
    return mIsShowDataNullUI;
  }

  public abstract void setIsShowEmptyUI(@Nullable ObservableField<Boolean> isShowEmptyUI);

  @Nullable
  public ObservableField<Boolean> getIsShowEmptyUI() {
    return mIsShowEmptyUI;
  }

  public abstract void setUserAvatar(@Nullable String userAvatar);

  @Nullable
  public String getUserAvatar() {
    return mUserAvatar;
  }

  @NonNull
  public static BlCommunityActivityCommunityRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(). The overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only to supply layout parameters.
    return (BlCommunityActivityCommunityRepliesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_replies, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityActivityCommunityRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout parameters;
    // the caller must add it to a container.
    return (BlCommunityActivityCommunityRepliesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_replies, null, false, component);
  }

  /**
   * The view passed in must be the root of bl_community_activity_community_replies. Binding works
   * from that view tree and does not inflate anything.
   */
  public static BlCommunityActivityCommunityRepliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityRepliesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityActivityCommunityRepliesBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_activity_community_replies);
  }
}
