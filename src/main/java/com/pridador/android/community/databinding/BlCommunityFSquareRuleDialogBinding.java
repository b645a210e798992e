/*
 * Declares the typed views and the callback slot for the square rule dialog layout, plus static
 * factories that inflate or bind that layout and cast the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.bl_community_f_square_rule_dialog.
 * The concrete subclass supplies setCallback and the rebinding logic.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.BLSquareRuleDialog;
import com.pridador.android.community.R;

public abstract class BlCommunityFSquareRuleDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout llContainer;

  @androidx.annotation.NonNull
  public final RadioButton rbWithLinkContent;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView tvRuleTitle;

  @androidx.annotation.NonNull
  public final View viewLine;

  /**
   * getCallback reads this field, and only the subclass's setCallback writes it before scheduling
   * a rebind.
   */
  protected BLSquareRuleDialog.Callback mCallback;

  protected BlCommunityFSquareRuleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, RadioButton rbWithLinkContent,
      ScrollView scrollView, TextView tvRuleTitle, View viewLine) {
    // _localFieldCount is the number of observable objects the subclass watches; the dialog
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rbWithLinkContent = rbWithLinkContent;
    this.scrollView = scrollView;
    this.tvRuleTitle = tvRuleTitle;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the callback and requests a rebind. Its click handler checks for null, so
   * a null callback makes the click do nothing.
   */
  public abstract void setCallback(@androidx.annotation.Nullable BLSquareRuleDialog.Callback callback);

  @androidx.annotation.Nullable
  public BLSquareRuleDialog.Callback getCallback() {
    return mCallback;
  }

  @androidx.annotation.NonNull
  public static BlCommunityFSquareRuleDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so it behaves like the overload that takes
    // an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BlCommunityFSquareRuleDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root supplies the layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return (BlCommunityFSquareRuleDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_f_square_rule_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BlCommunityFSquareRuleDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Has the same effect as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BlCommunityFSquareRuleDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so the view is inflated unattached and without parent layout
    // params.
    return (BlCommunityFSquareRuleDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_f_square_rule_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BlCommunityFSquareRuleDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityFSquareRuleDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.bl_community_f_square_rule_dialog.
    return (BlCommunityFSquareRuleDialogBinding)bind(component, view, R.layout.bl_community_f_square_rule_dialog);
  }
}
