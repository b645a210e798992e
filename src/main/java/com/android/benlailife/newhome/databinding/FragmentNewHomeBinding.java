package com.android.benlailife.newhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding the module mapper builds for the fragment_new_home layout. The home tab (NewHomeFragment) reads it as
 * its NewHomeBinding, so it is that binding: the views and variables are bound by NewHomeBindingImpl.
 */
public class FragmentNewHomeBinding extends NewHomeBindingImpl {

  /**
   * Passes straight through; all view lookup happens in NewHomeBindingImpl.
   */
  public FragmentNewHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
