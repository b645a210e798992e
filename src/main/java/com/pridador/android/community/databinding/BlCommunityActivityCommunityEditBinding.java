/*
 * Connects the community edit screen's layout to Java code. The content editor, media list,
 * product and tag rows, counters, progress bar and several plain views are exposed as final,
 * non-null fields. Four bindable variables (adapter, data model, layout manager and presenter) are
 * held behind getters with abstract setters. An instance comes from inflate, which builds the
 * layout resource, or from bind on a view already inflated from it, and the setters then supply
 * those four values.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.CommunityEditActivity;
import com.pridador.android.community.R;
import com.pridador.android.community.view_model.CommunityModel;

public abstract class BlCommunityActivityCommunityEditBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCommunityEditContent;

  @NonNull
  public final ImageView ivCommunityEditProduct;

  @NonNull
  public final ImageView ivCommunityEditTag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCommunityEditProduct;

  @NonNull
  public final RelativeLayout rlCommunityEditTag;

  @NonNull
  public final RecyclerView rvCommunityEditMedia;

  @NonNull
  public final TextView tvCommunityEditCancel;

  @NonNull
  public final TextView tvCommunityEditLength;

  @NonNull
  public final TextView tvCommunityEditMaxLength;

  @NonNull
  public final TextView tvCommunityEditProduct;

  @NonNull
  public final TextView tvCommunityEditSubmit;

  @NonNull
  public final TextView tvCommunityEditTag;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCommunityEditOne;

  @NonNull
  public final View viewCommunityEditThree;

  @NonNull
  public final View viewCommunityEditTwo;

  /**
   * The adapter is declared with the raw RecyclerView.Adapter type, so any adapter can be passed
   * in and no check is made on its view holder type.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected CommunityModel mData;

  /**
   * The layout manager is stored as its own variable next to the adapter. Both start null and are
   * read back unchanged through their getters until their setters run.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected CommunityEditActivity.Presenter mPresenter;

  /**
   * The base class receives the binding component, root view and local field count through the
   * super call. Each view argument is then stored in its matching final field, and because the
   * fields are non-null, each passed view is expected to exist in the layout.
   */
  protected BlCommunityActivityCommunityEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCommunityEditContent, ImageView ivCommunityEditProduct,
      ImageView ivCommunityEditTag, ProgressBar progressBar, RelativeLayout rlCommunityEditProduct,
      RelativeLayout rlCommunityEditTag, RecyclerView rvCommunityEditMedia,
      TextView tvCommunityEditCancel, TextView tvCommunityEditLength,
      TextView tvCommunityEditMaxLength, TextView tvCommunityEditProduct,
      TextView tvCommunityEditSubmit, TextView tvCommunityEditTag, View viewBg,
      View viewCommunityEditOne, View viewCommunityEditThree, View viewCommunityEditTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommunityEditContent = etCommunityEditContent;
    this.ivCommunityEditProduct = ivCommunityEditProduct;
    this.ivCommunityEditTag = ivCommunityEditTag;
    this.progressBar = progressBar;
    this.rlCommunityEditProduct = rlCommunityEditProduct;
    this.rlCommunityEditTag = rlCommunityEditTag;
    this.rvCommunityEditMedia = rvCommunityEditMedia;
    this.tvCommunityEditCancel = tvCommunityEditCancel;
    this.tvCommunityEditLength = tvCommunityEditLength;
    this.tvCommunityEditMaxLength = tvCommunityEditMaxLength;
    this.tvCommunityEditProduct = tvCommunityEditProduct;
    this.tvCommunityEditSubmit = tvCommunityEditSubmit;
    this.tvCommunityEditTag = tvCommunityEditTag;
    this.viewBg = viewBg;
    this.viewCommunityEditOne = viewCommunityEditOne;
    this.viewCommunityEditThree = viewCommunityEditThree;
    this.viewCommunityEditTwo = viewCommunityEditTwo;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public CommunityModel getData() {
    return mData;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public CommunityEditActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The setters are abstract, so a subclass decides how each new value reaches the views. Until a
   * setter runs, its getter returns null.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setData(@Nullable CommunityModel data);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setPresenter(@Nullable CommunityEditActivity.Presenter presenter);

  /**
   * This overload uses the default binding component and forwards to the four-argument version,
   * which is one of the two overloads that name the layout resource.
   */
  @NonNull
  public static BlCommunityActivityCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the new tree to root only when attachToRoot is true. Otherwise, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityActivityCommunityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view detached, with no parent whose layout
    // parameters could apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_edit, null, false, component);
  }

  /**
   * This wraps a view already inflated from this layout, using the default component.
   */
  public static BlCommunityActivityCommunityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding for this layout id, and the cast narrows the result
    // to this type.
    return (BlCommunityActivityCommunityEditBinding)bind(component, view, R.layout.bl_community_activity_community_edit);
  }
}
