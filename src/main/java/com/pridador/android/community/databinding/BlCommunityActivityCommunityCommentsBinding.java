/*
 * Declares the typed binding for the layout bl_community_activity_community_comments. It exposes
 * five views of that layout as public final fields and holds three bound variables: a click
 * callback, an observable flag for the empty state and an avatar string. The subclass implements
 * the setters and applies the values. The static inflate and bind methods create or attach an
 * instance for this one layout.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityCommentsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityActivityCommunityCommentsBinding extends ViewDataBinding {
  protected CommunityCommentsActivity.Callback mCallback;

  /**
   * This is an ObservableField rather than a plain value, so a later set() on it updates the view
   * without calling the setter again.
   */
  protected ObservableField<Boolean> mIsShowEmptyUI;

  protected String mUserAvatar;

  public final ConstraintLayout clContainer;

  public final ConstraintLayout clGoComment;

  public final ImageView ivUseAvatar;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes 1 for _localFieldCount, which is the one observable variable,
   * isShowEmptyUI.
   */
  protected BlCommunityActivityCommunityCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clGoComment,
      ImageView ivUseAvatar, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clGoComment = clGoComment;
    this.ivUseAvatar = ivUseAvatar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setCallback(@Nullable CommunityCommentsActivity.Callback callback);

  @Nullable
  public CommunityCommentsActivity.Callback getCallback() {
    return mCallback;
  }

  /**
   * Replacing the field object moves change tracking to the new object, and passing null hides the
   * empty-state text on the next pass.
   */
  public abstract void setIsShowEmptyUI(@Nullable ObservableField<Boolean> isShowEmptyUI);

  @Nullable
  public ObservableField<Boolean> getIsShowEmptyUI() {
    return mIsShowEmptyUI;
  }

  /**
   * On the next pass this string is handed, together with ivUseAvatar, to an image binding
   * adapter, and a null value is passed unchanged.
   */
  public abstract void setUserAvatar(@Nullable String userAvatar);

  @Nullable
  public String getUserAvatar() {
    return mUserAvatar;
  }

  /**
   * Inflates with the default binding component, and attachToRoot decides whether the result is
   * added to root.
   */
  @NonNull
  public static BlCommunityActivityCommunityCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view itself.
   */
  @NonNull
  public static BlCommunityActivityCommunityCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id, which selects the matching
   * binding class.
   */
  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityActivityCommunityCommentsBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityActivityCommunityCommentsBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_comments, null, false, component);
  }

  /**
   * Attaches to a root view that was already inflated from this layout instead of inflating it
   * again.
   */
  public static BlCommunityActivityCommunityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityActivityCommunityCommentsBinding)bind(component, view, R.layout.bl_community_activity_community_comments);
  }
}
