/*
 * Declares the typed fields and factory methods for the square parent layout. The constructor
 * receives the seven views already located by the implementation class, and the static inflate and
 * bind methods create or attach a binding for R.layout.bl_community_fragment_square_parent. The
 * Callback variable is held in mCallback. Its setter is left to the implementation, which marks
 * the binding dirty, while the getter here only returns the field.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.pridador.android.community.R;
import com.pridador.android.community.fragment.SquareParentFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class BlCommunityFragmentSquareParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so callers must cast it to reach any text methods.
   */
  @NonNull
  public final View tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the implementation's setCallback, and stays null until a callback is set.
   */
  protected SquareParentFragment.Callback mCallback;

  protected BlCommunityFragmentSquareParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView ivCamera, ImageView ivPublish,
      ImageView ivQuestion, TabLayout tabLayout, View tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivCamera = ivCamera;
    this.ivPublish = ivPublish;
    this.ivQuestion = ivQuestion;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the callback, flag it dirty and request a rebind.
   */
  public abstract void setCallback(@Nullable SquareParentFragment.Callback callback);

  @Nullable
  public SquareParentFragment.Callback getCallback() {
    return mCallback;
  }

  @NonNull
  public static BlCommunityFragmentSquareParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The single-argument forms pass the default component from DataBindingUtil.getDefaultComponent(); the deprecated overloads
    // let a caller supply its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityFragmentSquareParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing this binding type.
    return (BlCommunityFragmentSquareParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_fragment_square_parent, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityFragmentSquareParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityFragmentSquareParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller adds it
    // to a hierarchy.
    return (BlCommunityFragmentSquareParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_fragment_square_parent, null, false, component);
  }

  public static BlCommunityFragmentSquareParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityFragmentSquareParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (BlCommunityFragmentSquareParentBinding)bind(component, view, R.layout.bl_community_fragment_square_parent);
  }
}
