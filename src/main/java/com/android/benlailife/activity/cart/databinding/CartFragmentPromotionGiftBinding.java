/*
 * Binding for the promotion gift sheet. It only looks up its six views and exposes them as public
 * fields. It declares no variables, so setVariable rejects every id, and executeBindings does
 * nothing except clear the dirty flag. Any title, list content, count or listener must be set
 * through the fields. The static inflate and bind methods create or look up the binding for this
 * layout.
 */
package com.android.benlailife.activity.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.cart.BR;
import com.android.benlailife.activity.cart.R;

/**
 * Binding for the bl_cart_fragment_promotion_gift layout: the bottom sheet choosing the gifts or add-on products of a promotion: title, close, the list, the count chosen and confirm.
 */
public class CartFragmentPromotionGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.ImageView closeView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.LinearLayout giftGroup;
  @NonNull
  public final android.widget.TextView countView;
  @NonNull
  public final android.widget.TextView confirmView;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The base class is told there are 0 observed fields. The closing invalidateAll schedules a bind
   * that only clears the flag.
   */
  public CartFragmentPromotionGiftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.titleView = root.findViewById(R.id.title_view);
    this.closeView = root.findViewById(R.id.close_view);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.giftGroup = root.findViewById(R.id.gift_group);
    this.countView = root.findViewById(R.id.count_view);
    this.confirmView = root.findViewById(R.id.confirm_view);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags with the single full bit and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * This layout has no variables, so every id is reported as unknown with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind; all content of the views is set by code that holds this
    // binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartFragmentPromotionGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartFragmentPromotionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartFragmentPromotionGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates bl_cart_fragment_promotion_gift and returns the binding it creates for
    // it.
    return ViewDataBinding.<CartFragmentPromotionGiftBinding>inflateInternal(inflater, R.layout.bl_cart_fragment_promotion_gift, root, attachToRoot, component);
  }

  public static CartFragmentPromotionGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartFragmentPromotionGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns a plain ViewDataBinding for the layout id.
    return (CartFragmentPromotionGiftBinding) bind(component, view, R.layout.bl_cart_fragment_promotion_gift);
  }
}
