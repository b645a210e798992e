package com.pridador.android.oauth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the oauth module's mapper makes for the bl_oauth_mobile_third_bind layout; callers use it as its
 * {@link MobileBindThirdBinding}.
 */
public class MobileThirdBindBinding extends MobileBindThirdBinding {

  /**
   * Adds nothing to MobileBindThirdBinding; both arguments go unchanged to its constructor.
   */
  public MobileThirdBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
