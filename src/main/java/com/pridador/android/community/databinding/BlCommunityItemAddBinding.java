/*
 * Holds the one image view of the add-item layout along with an item string and a
 * CommunityEditActivity.Presenter variable, whose setters are left to an implementation class. The
 * static inflate and bind methods build the binding for R.layout.bl_community_item_add, either by
 * inflating it or by attaching to an existing view.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.CommunityEditActivity;
import com.pridador.android.community.R;

public abstract class BlCommunityItemAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommunityEditAdd;

  /**
   * getItem returns this field as it is, and it stays null until an implementation's setItem
   * writes it.
   */
  protected String mItem;

  /**
   * getPresenter returns this field unchanged.
   */
  protected CommunityEditActivity.Presenter mPresenter;

  protected BlCommunityItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommunityEditAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityEditAdd = ivCommunityEditAdd;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable CommunityEditActivity.Presenter presenter);

  @Nullable
  public CommunityEditActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlCommunityItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(); the deprecated overload accepts an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a BlCommunityItemAddBinding.
    return (BlCommunityItemAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_add, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root.
    return (BlCommunityItemAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_add, null, false, component);
  }

  public static BlCommunityItemAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (BlCommunityItemAddBinding)bind(component, view, R.layout.bl_community_item_add);
  }
}
