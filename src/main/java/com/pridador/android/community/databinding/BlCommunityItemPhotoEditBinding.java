/*
 * Declares the base binding for the photo edit item layout R.layout.bl_community_item_photo_edit.
 * It exposes the delete image, the photo image and a progress bar as final fields. A PhotoModel
 * item and a CommunityEditActivity.Presenter live in protected fields that a subclass sets through
 * the abstract setters. All static inflate and bind methods resolve to that single layout id and
 * return the binding type the data binding runtime builds for it.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.CommunityEditActivity;
import com.pridador.android.community.R;
import com.pridador.android.community.view_model.PhotoModel;

public abstract class BlCommunityItemPhotoEditBinding extends ViewDataBinding {

  public final ImageView ivItemPhotoEditDelete;

  public final ImageView ivItemPhotoEditUri;

  public final ProgressBar progressBar;

  /**
   * Set only through setItem in a subclass. getItem returns it as stored, possibly null.
   */
  protected PhotoModel mItem;

  protected CommunityEditActivity.Presenter mPresenter;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sizes how many observable objects
   * the subclass may register.
   */
  protected BlCommunityItemPhotoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemPhotoEditDelete, ImageView ivItemPhotoEditUri,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPhotoEditDelete = ivItemPhotoEditDelete;
    this.ivItemPhotoEditUri = ivItemPhotoEditUri;
    this.progressBar = progressBar;
  }

  public abstract void setItem(PhotoModel item);

  public PhotoModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(CommunityEditActivity.Presenter presenter);

  public CommunityEditActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlCommunityItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component. The non-deprecated overload calls it
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BlCommunityItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityItemPhotoEditBinding>inflateInternal(inflater, R.layout.bl_community_item_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityItemPhotoEditBinding>inflateInternal(inflater, R.layout.bl_community_item_photo_edit, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than creating views.
   */
  public static BlCommunityItemPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemPhotoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityItemPhotoEditBinding)bind(component, view, R.layout.bl_community_item_photo_edit);
  }
}
