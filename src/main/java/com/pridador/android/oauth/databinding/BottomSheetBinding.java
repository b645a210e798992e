package com.pridador.android.oauth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the oauth module's mapper makes for the bl_oauth_bottom_sheet layout; callers use it as its
 * {@link BottomListBinding}.
 */
public class BottomSheetBinding extends BottomListBinding {

  /**
   * Adds nothing; construction and binding are those of BottomListBinding.
   */
  public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
