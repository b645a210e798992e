/*
 * Exposes the four views of fragment_periodic_config that carry ids as public final fields. Each
 * field is set once by the protected constructor from the view references a subclass passes in.
 * Being abstract, the class holds no binding logic. The static inflate and bind methods ask the
 * library for the binding of that layout id and cast it to this type.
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
 * Abstract binding of fragment_periodic_config: the periodic-purchase sheet (title bar, back/close, step container). No variables.
 */
public abstract class PeriodicConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.FrameLayout container;

  protected PeriodicConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBack,
      android.widget.TextView tvTitle,
      android.widget.TextView ivClose,
      android.widget.FrameLayout container) {
    // _localFieldCount is forwarded unchanged; PeriodicConfigBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.container = container;
  }

  @NonNull
  public static PeriodicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeriodicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeriodicConfigBinding>inflateInternal(inflater, R.layout.fragment_periodic_config, root, attachToRoot, component);
  }

  public static PeriodicConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeriodicConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete class for the layout id; this method only promises the
    // abstract type.
    return (PeriodicConfigBinding) bind(component, view, R.layout.fragment_periodic_config);
  }
}
