/*
 * Declares the binding type for the selected-tag layout. It exposes that layout's cancel text
 * view, plus the tag and presenter variables that a subclass stores and binds. The static inflate
 * and bind overloads create or attach this layout's binding, using the default binding component
 * when none is given.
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

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityTagActivity;
import com.pridador.android.community.bean.BTagModel;

public abstract class BlCommunityItemTagSelectedBinding extends ViewDataBinding {
  /**
   * Written by a subclass's setItem; null until set.
   */
  protected BTagModel mItem;

  /**
   * Written by a subclass's setPresenter; null until set.
   */
  protected CommunityTagActivity.Presenter mPresenter;

  public final TextView tvItemTagCancel;

  /**
   * The cancel view arrives already mapped from the layout; _localFieldCount is the number of
   * observable fields the subclass registers.
   */
  protected BlCommunityItemTagSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemTagCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemTagCancel = tvItemTagCancel;
  }

  public abstract void setItem(@Nullable BTagModel item);

  public abstract void setPresenter(@Nullable CommunityTagActivity.Presenter presenter);

  @Nullable
  public BTagModel getItem() {
    return mItem;
  }

  @Nullable
  public CommunityTagActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public static BlCommunityItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Always inflates R.layout.bl_community_item_tag_selected.
    return ViewDataBinding.<BlCommunityItemTagSelectedBinding>inflateInternal(inflater, R.layout.bl_community_item_tag_selected, root, attachToRoot, bindingComponent);
  }

  public static BlCommunityItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<BlCommunityItemTagSelectedBinding>inflateInternal(inflater, R.layout.bl_community_item_tag_selected, null, false, bindingComponent);
  }

  public static BlCommunityItemTagSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemTagSelectedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one; the cast assumes it came
    // from this layout.
    return (BlCommunityItemTagSelectedBinding)bind(bindingComponent, view, R.layout.bl_community_item_tag_selected);
  }
}
