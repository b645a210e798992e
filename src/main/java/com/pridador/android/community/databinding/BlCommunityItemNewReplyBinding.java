/*
 * Declares the base binding for the reply list item layout R.layout.bl_community_item_new_reply.
 * It exposes the six views of that layout as final fields. It keeps the three bound variables (a
 * ReplyItemEvent callback, an AnswerItemData and a long-click listener) in protected fields, which
 * a subclass fills through the abstract setters. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id, so the data binding runtime
 * picks the concrete type returned.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.AnswerItemData;
import com.pridador.android.community.holder.CommunityNewReplyHolder;
import com.pridador.android.ui.view.IdentityImageView;
import com.pridador.android.ui.view.span.TimeAutoLineBreakTextView;

public abstract class BlCommunityItemNewReplyBinding extends ViewDataBinding {

  public final ConstraintLayout clContainer;

  public final IdentityImageView ivAvatar;

  public final TimeAutoLineBreakTextView tvContent;

  public final TextView tvLike;

  public final TextView tvName;

  public final TextView tvPublishTime;

  /**
   * Holds the value last passed to setCallback and may be null. getCallback returns it as stored.
   */
  protected CommunityNewReplyHolder.ReplyItemEvent mCallback;

  protected View.OnLongClickListener mClickListener;

  protected AnswerItemData mData;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * objects the subclass watches, passed unchanged to ViewDataBinding.
   */
  protected BlCommunityItemNewReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, IdentityImageView ivAvatar, TimeAutoLineBreakTextView tvContent,
      TextView tvLike, TextView tvName, TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
  }

  public abstract void setCallback(CommunityNewReplyHolder.ReplyItemEvent callback);

  public CommunityNewReplyHolder.ReplyItemEvent getCallback() {
    return mCallback;
  }

  public abstract void setData(AnswerItemData data);

  public abstract void setClickListener(View.OnLongClickListener clickListener);

  public View.OnLongClickListener getClickListener() {
    return mClickListener;
  }

  public AnswerItemData getData() {
    return mData;
  }

  /**
   * Uses the default binding component. When root is given it supplies the layout params, and
   * attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static BlCommunityItemNewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityItemNewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityItemNewReplyBinding>inflateInternal(inflater, R.layout.bl_community_item_new_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent layout params until
   * it is added somewhere.
   */
  @NonNull
  public static BlCommunityItemNewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityItemNewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityItemNewReplyBinding>inflateInternal(inflater, R.layout.bl_community_item_new_reply, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static BlCommunityItemNewReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemNewReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityItemNewReplyBinding)bind(component, view, R.layout.bl_community_item_new_reply);
  }
}
