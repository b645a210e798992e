/*
 * Declares the binding for the live-list fragment layout. It exposes the empty-state container,
 * the list and the empty tip text, plus a nullable emptyType variable whose setter is left to a
 * subclass. All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with the
 * bl_live_fragment_live_list layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.live.R;

public abstract class BlLiveFragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveListEmpty;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final TextView tvLiveListEmptyTip;

  /**
   * The subclass setter writes this field. getEmptyType returns null until it has been set.
   */
  protected Integer mEmptyType;

  protected BlLiveFragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveListEmpty, RecyclerView rvLiveList, TextView tvLiveListEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveListEmpty = clLiveListEmpty;
    this.rvLiveList = rvLiveList;
    this.tvLiveListEmptyTip = tvLiveListEmptyTip;
  }

  public abstract void setEmptyType(@Nullable Integer emptyType);

  @Nullable
  public Integer getEmptyType() {
    return mEmptyType;
  }

  @NonNull
  public static BlLiveFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlLiveFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlLiveFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    // Otherwise root only supplies layout parameters, if it is given.
    return (BlLiveFragmentLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_fragment_live_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BlLiveFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return (BlLiveFragmentLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_fragment_live_list, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated bl_live_fragment_live_list layout for the cast in the
   * delegated bind to succeed.
   */
  public static BlLiveFragmentLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveFragmentLiveListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BlLiveFragmentLiveListBinding)bind(bindingComponent, view, R.layout.bl_live_fragment_live_list);
  }
}
