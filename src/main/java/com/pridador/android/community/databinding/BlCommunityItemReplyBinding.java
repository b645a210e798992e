/*
 * Typed access to the bl_community_item_reply layout: avatar, name, content and publish-time
 * views. It carries two bindables, an AnswerItemData to show and a
 * CommentRepliesView.ReplyItemCallback for taps. Instances come from bind or inflate, which
 * resolve through ViewDataBinding using this layout id. The concrete subclass decides how setData
 * and setCallback reach the views.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.AnswerItemData;
import com.pridador.android.community.view.CommentRepliesView;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final IdentityImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * May stay null, in which case the subclass ignores taps.
   */
  @Bindable
  protected CommentRepliesView.ReplyItemCallback mCallback;

  /**
   * Returned by getData and written only by the subclass's setData.
   */
  @Bindable
  protected AnswerItemData mData;

  protected BlCommunityItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdentityImageView ivAvatar, TextView tvContent, TextView tvName, TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
  }

  /**
   * Implementations store the callback and request a rebind. The stored value is read again at
   * each tap.
   */
  public abstract void setCallback(@Nullable CommentRepliesView.ReplyItemCallback callback);

  @Nullable
  public CommentRepliesView.ReplyItemCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static BlCommunityItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable AnswerItemData data);

  @Nullable
  public AnswerItemData getData() {
    return mData;
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemReplyBinding bind(@NonNull View view, Object component) {
    // view must be the root of a bl_community_item_reply layout for the cast to hold.
    return (BlCommunityItemReplyBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_item_reply);
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (BlCommunityItemReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (BlCommunityItemReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_reply, null, false, component);
  }
}
