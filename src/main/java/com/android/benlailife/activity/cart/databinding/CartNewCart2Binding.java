package com.android.benlailife.activity.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the cart module's mapper makes for the bl_cart_fragment_new_cart2 layout; the cart
 * screen uses it as its {@link CartBinding}.
 */
public class CartNewCart2Binding extends CartBinding {

  /**
   * Adds nothing over CartBinding, so all its view lookups and bindings apply unchanged.
   */
  public CartNewCart2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
