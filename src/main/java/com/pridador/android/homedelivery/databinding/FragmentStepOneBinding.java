/*
 * Exposes the seven views of fragment_step_one as public final fields and offers static inflate
 * and bind entry points keyed to that layout id. Every field is a TextView, including btnMinus,
 * btnPlus and btnConfirm. Click or text handling is therefore attached by the code that holds the
 * binding; this class sets none.
 */
package com.pridador.android.homedelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.homedelivery.R;

/**
 * Abstract binding of fragment_step_one: step one of the periodic purchase (price, quantity, delivery model, date, confirm). No variables.
 */
public abstract class FragmentStepOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Typed as a TextView; this class sets no listener on it.
   */
  @NonNull
  public final android.widget.TextView btnMinus;

  @NonNull
  public final android.widget.TextView tvQuantity;

  @NonNull
  public final android.widget.TextView btnPlus;

  @NonNull
  public final android.widget.TextView tvModel;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * Arguments arrive in the order the fields are declared. All seven share one type, so swapping
   * two would compile but wire the wrong views.
   */
  protected FragmentStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPrice,
      android.widget.TextView btnMinus,
      android.widget.TextView tvQuantity,
      android.widget.TextView btnPlus,
      android.widget.TextView tvModel,
      android.widget.TextView tvDate,
      android.widget.TextView btnConfirm) {
    // The local field count passes through unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.btnMinus = btnMinus;
    this.tvQuantity = tvQuantity;
    this.btnPlus = btnPlus;
    this.tvModel = tvModel;
    this.tvDate = tvDate;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component. The four-argument form takes a different
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_step_one, attaches it to root only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentStepOneBinding>inflateInternal(inflater, R.layout.fragment_step_one, root, attachToRoot, component);
  }

  public static FragmentStepOneBinding bind(@NonNull View view) {
    // For a view that is already inflated. It uses the default component, like the
    // two-argument-free inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for the view under the fragment_step_one layout
    // id.
    return (FragmentStepOneBinding) bind(component, view, R.layout.fragment_step_one);
  }
}
