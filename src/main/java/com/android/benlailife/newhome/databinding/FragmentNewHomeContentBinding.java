package com.android.benlailife.newhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding the module mapper builds for the fragment_new_home_content layout. NewHomeContentFragment reads it as
 * its NewHomeContentBinding, so it is that binding: the views are bound by NewHomeContentBindingImpl.
 */
public class FragmentNewHomeContentBinding extends NewHomeContentBindingImpl {

  /**
   * Passes straight through; all view lookup happens in NewHomeContentBindingImpl.
   */
  public FragmentNewHomeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
