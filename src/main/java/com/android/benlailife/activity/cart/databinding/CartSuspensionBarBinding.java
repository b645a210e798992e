/*
 * Binds the floating group header to three variables: a NewCartGroup, a showBar flag and one
 * shared click listener. The setters store the value, set the single dirty bit, notify property
 * observers and request a rebind. The scheduled executeBindings then gives the same listener to
 * the select box, coupon, free-shipping and tips views, shows or hides the whole root from
 * showBar, and copies the group's title into the title view. The title layout and divider are only
 * exposed as fields.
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
 * Binding for the bl_cart_suspension_bar layout: the group header that floats over the top of the cart list while the list scrolls past it.
 */
public class CartSuspensionBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckedTextView ctvSelect;
  @NonNull
  public final android.widget.LinearLayout titleLayout;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvFreeShip;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.view.View vDivider;
  @NonNull
  public final android.widget.TextView tvCoupon;
  @Nullable
  protected com.android.benlailife.activity.newcart.model.bean.NewCartGroup mGroup;
  /**
   * Primitive, so it starts false and the bar stays hidden until setShowBar(true) is called.
   */
  @Nullable
  protected boolean mShowBar;
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CartSuspensionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ctvSelect = root.findViewById(R.id.ctv_select);
    this.titleLayout = root.findViewById(R.id.title_layout);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvFreeShip = root.findViewById(R.id.tv_free_ship);
    this.tvTips = root.findViewById(R.id.tv_tips);
    this.vDivider = root.findViewById(R.id.v_divider);
    this.tvCoupon = root.findViewById(R.id.tv_coupon);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.group == variableId) {
      setGroup((com.android.benlailife.activity.newcart.model.bean.NewCartGroup) variable);
      return true;
    }
    if (BR.showBar == variableId) {
      // The value is unboxed into the primitive setter, so passing null for showBar throws
      // NullPointerException instead of clearing it.
      setShowBar((Boolean) variable);
      return true;
    }
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  public void setGroup(@Nullable com.android.benlailife.activity.newcart.model.bean.NewCartGroup group) {
    // A null group is allowed; the next pass then shows an empty title.
    this.mGroup = group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Nullable
  public com.android.benlailife.activity.newcart.model.bean.NewCartGroup getGroup() {
    return mGroup;
  }

  public void setShowBar(@Nullable boolean showBar) {
    // Each change, even to the same value, sets the dirty bit and asks for another pass.
    this.mShowBar = showBar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showBar);
    super.requestRebind();
  }

  @Nullable
  public boolean getShowBar() {
    return mShowBar;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // The listener receives the clicked view, so one object serving four views must tell them
    // apart, for example by view id.
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first so a setter called during this pass schedules a new one.
      mDirtyFlags = 0;
    }
    // the click listener goes to every view of the layout that reports clicks
    ctvSelect.setOnClickListener(mClickListener);
    tvCoupon.setOnClickListener(mClickListener);
    tvFreeShip.setOnClickListener(mClickListener);
    tvTips.setOnClickListener(mClickListener);
    // the bar floats over the list only while showBar is set; it shows the title of its group
    getRoot().setVisibility(mShowBar ? View.VISIBLE : View.GONE);
    // With no group the title is set to null, which TextView shows as empty text.
    tvTitle.setText(mGroup == null ? null : mGroup.getTitle());
  }

  @NonNull
  public static CartSuspensionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartSuspensionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartSuspensionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartSuspensionBarBinding>inflateInternal(inflater, R.layout.bl_cart_suspension_bar, root, attachToRoot, component);
  }

  public static CartSuspensionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartSuspensionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds; the cast expects this class.
    return (CartSuspensionBarBinding) bind(component, view, R.layout.bl_cart_suspension_bar);
  }
}
