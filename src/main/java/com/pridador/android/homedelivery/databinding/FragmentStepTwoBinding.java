/*
 * Exposes the list and the submit view of fragment_step_two as public final fields, with static
 * inflate and bind entry points keyed to that layout. The concrete subclass finds both views and
 * passes them to the constructor here.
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
 * Abstract binding of fragment_step_two: step two (delivery models and submit). No variables.
 */
public abstract class FragmentStepTwoBinding extends ViewDataBinding {
  /**
   * The adapter and layout manager are not set here; the holder of the binding must supply them
   * before the list shows items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Parameter order is list first, then submit view, matching slots 1 and 2 in the subclass.
   */
  protected FragmentStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView submitButton) {
    // The local field count passes through unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_step_two, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentStepTwoBinding>inflateInternal(inflater, R.layout.fragment_step_two, root, attachToRoot, component);
  }

  public static FragmentStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for the view under the fragment_step_two layout
    // id.
    return (FragmentStepTwoBinding) bind(component, view, R.layout.fragment_step_two);
  }
}
