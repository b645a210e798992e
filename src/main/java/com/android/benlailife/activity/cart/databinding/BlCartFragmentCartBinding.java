/*
 * Binds the older cart screen layout. The constructor looks up each view once, keeps it in a
 * public field and schedules the first bind. The two variables, cart info and click handler, are
 * stored by their setters, which mark the binding dirty and request a rebind. On that rebind,
 * executeBindings clears the flag, gives the click handler to every clickable view and writes the
 * total price. The navigation bar sits behind a stub proxy, and the net error view is held in
 * NetError without a binding of its own.
 */
package com.android.benlailife.activity.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.android.benlailife.activity.cart.BR;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.model.bean.CartInfo;

/**
 * Binding for the bl_cart_fragment_cart layout: the older cart screen: navigation bar stub, tips,
 * the list of cart rows (pull to refresh), the net error view and the pay bar.
 */
public class BlCartFragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy navigationBarStub;
  @NonNull
  public final android.widget.LinearLayout llCloseableTips;
  @NonNull
  public final android.widget.TextView tvCloseableTips;
  @NonNull
  public final android.widget.ImageView ivCloseTips;
  @NonNull
  public final android.widget.LinearLayout llTips;
  @NonNull
  public final android.widget.TextView tvCoupon;
  @NonNull
  public final View couponDivider;
  @NonNull
  public final android.widget.TextView tvShipTips;
  @NonNull
  public final android.widget.TextView tvPromotionTips;
  @NonNull
  public final com.chanven.lib.cptr.PtrClassicFrameLayout ptrLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCart;
  @NonNull
  public final android.widget.TextView recommendHeader;
  @NonNull
  public final android.widget.TextView tvUnderline;
  @NonNull
  public final android.widget.ImageView ivFastScrollToTop;
  @NonNull
  public final NetError layoutNetError;
  @NonNull
  public final android.widget.LinearLayout payBar;
  @NonNull
  public final android.widget.CheckedTextView ctvSelectAll;
  @NonNull
  public final android.widget.LinearLayout llPriceInfo;
  @NonNull
  public final android.widget.TextView tvTotalPrice;
  @NonNull
  public final android.widget.TextView tvDiscount;
  @NonNull
  public final android.widget.TextView tvCartDeleteAll;
  @NonNull
  public final android.widget.LinearLayout llSettle;
  /**
   * Source of the total price; when it is null, the pay bar shows 0.
   */
  @Nullable
  protected CartInfo mCartInfo;
  @Nullable
  protected View.OnClickListener mClickHandler;

  /** The included net error layout. */
  public static class NetError {
    /**
     * Root view of the included net error layout, kept as a plain view.
     */
    @NonNull
    public final View netErrorView;

    NetError(View netErrorView) {
      this.netErrorView = netErrorView;
    }
  }

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The base class is told there are 0 observed fields, so only the setters and invalidateAll can
   * cause a rebind.
   */
  public BlCartFragmentCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.navigationBarStub = new ViewStubProxy(root.findViewById(R.id.navigation_bar_stub));
    this.llCloseableTips = root.findViewById(R.id.ll_closeable_tips);
    this.tvCloseableTips = root.findViewById(R.id.tv_closeable_tips);
    this.ivCloseTips = root.findViewById(R.id.iv_close_tips);
    this.llTips = root.findViewById(R.id.llTips);
    this.tvCoupon = root.findViewById(R.id.tv_coupon);
    this.couponDivider = root.findViewById(R.id.coupon_divider);
    this.tvShipTips = root.findViewById(R.id.tv_ship_tips);
    this.tvPromotionTips = root.findViewById(R.id.tv_promotion_tips);
    this.ptrLayout = root.findViewById(R.id.ptr_layout);
    this.rvCart = root.findViewById(R.id.rv_cart);
    this.recommendHeader = root.findViewById(R.id.recommend_header);
    this.tvUnderline = root.findViewById(R.id.tv_underline);
    this.ivFastScrollToTop = root.findViewById(R.id.ivFastScrollToTop);
    this.layoutNetError = new NetError(root.findViewById(R.id.layout_net_error));
    this.payBar = root.findViewById(R.id.pay_bar);
    this.ctvSelectAll = root.findViewById(R.id.ctv_select_all);
    this.llPriceInfo = root.findViewById(R.id.ll_price_info);
    this.tvTotalPrice = root.findViewById(R.id.tv_total_price);
    this.tvDiscount = root.findViewById(R.id.tv_discount);
    this.tvCartDeleteAll = root.findViewById(R.id.tv_cart_delete_all);
    this.llSettle = root.findViewById(R.id.ll_cart_go_to_pay);
    // Ties the stub proxy to this binding, so a layout inflated from the stub is bound under this
    // binding.
    this.navigationBarStub.setContainingBinding(this);
    setRootTag(root);
    // Replaces the all-bits start value with the single full bit and schedules the first
    // executeBindings.
    invalidateAll();
  }

  /**
   * Overwrites the flags rather than merging them, because one bit already means everything is
   * rebound.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings clears the flags, and again after any setter
   * runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts only the cart info and click handler ids. Any other id, such as a variable of another
   * layout, is ignored and false is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.cartInfo == variableId) {
      setCartInfo((CartInfo) variable);
      return true;
    }
    if (BR.clickHandler == variableId) {
      setClickHandler((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  /**
   * Only the flag change is under the lock; the field is written before it. The property change is
   * announced before the rebind is requested.
   */
  public void setCartInfo(@Nullable CartInfo cartInfo) {
    this.mCartInfo = cartInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cartInfo);
    super.requestRebind();
  }

  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  /**
   * With no observed fields there is nothing to react to, so no field change ever asks for a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flag is cleared first, under the lock, so a setter called while this bind runs marks the
   * binding dirty again. The total goes in as the string's format argument: a null cart info or a
   * null total gives "0", and a total of "25.8" is passed as "25.8".
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the click handler goes to every view of the layout that reports clicks
    View[] clickable = {tvCloseableTips, ivCloseTips, tvCoupon, tvShipTips, tvPromotionTips, ivFastScrollToTop,
        ctvSelectAll, tvDiscount, tvCartDeleteAll, llSettle};
    for (View view : clickable) {
      // A null handler removes any earlier listener from each of the ten views.
      view.setOnClickListener(mClickHandler);
    }
    // the pay bar shows the total of the selected products
    tvTotalPrice.setText(getRoot().getContext().getString(R.string.bl_cart_total_rmb,
        mCartInfo == null || mCartInfo.getTotalAmt() == null ? "0" : mCartInfo.getTotalAmt()));
  }
}
