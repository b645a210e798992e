package com.pridador.android.oauth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the oauth module's mapper makes for the bl_oauth_third_bind_fragment layout; callers use it as its
 * {@link ThirdBindFragmentBinding}.
 */
public class ThirdBindFragmentBindingImpl extends ThirdBindFragmentBinding {

  public ThirdBindFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Adds nothing to ThirdBindFragmentBinding. Construction goes straight to its constructor with
    // the same component and root.
    super(bindingComponent, root);
  }
}
