package com.android.benlailife.activity.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the cart module's mapper makes for the bl_cart_fragment_promotion_gift layout; the
 * gift/add-on selection sheet uses it as its {@link CartFragmentPromotionGiftBinding}.
 */
public class CartPromotionGiftBinding extends CartFragmentPromotionGiftBinding {

  /**
   * Passes both arguments straight to the parent. This class adds no views, variables or binding
   * logic of its own.
   */
  public CartPromotionGiftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
