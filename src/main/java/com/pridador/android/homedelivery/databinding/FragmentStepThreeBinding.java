/*
 * Holds the five views of fragment_step_three: four text views and one view from a calendar
 * library. It also provides static inflate and bind entry points keyed to that layout. The fields
 * are set once by the concrete subclass and read by whichever screen owns the binding.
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
 * Abstract binding of fragment_step_three: step three (calendar of the dates that can be chosen). No variables.
 */
public abstract class FragmentStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView prevButton;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView nextButton;

  /**
   * Typed to the calendar library's view class, so the layout must hold that class under the
   * mapped id.
   */
  @NonNull
  public final com.haibin.calendarview.CalendarView calendar;

  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * Parameter order matches field order. The first three and the last are all TextViews, so mixing
   * them up compiles but wires the wrong views.
   */
  protected FragmentStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView prevButton,
      android.widget.TextView dateText,
      android.widget.TextView nextButton,
      com.haibin.calendarview.CalendarView calendar,
      android.widget.TextView confirmButton) {
    // The local field count passes through unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.dateText = dateText;
    this.nextButton = nextButton;
    this.calendar = calendar;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_step_three, adds it to root only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<FragmentStepThreeBinding>inflateInternal(inflater, R.layout.fragment_step_three, root, attachToRoot, component);
  }

  public static FragmentStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for the view under the fragment_step_three layout
    // id.
    return (FragmentStepThreeBinding) bind(component, view, R.layout.fragment_step_three);
  }
}
