/*
 * Binds the main cart screen layout. The constructor finds each view once and wraps the title bar,
 * suspension bar and net error includes in their own binding objects. The cart info and click
 * listener setters store their value, set the dirty bit and request a rebind. executeBindings then
 * gives the listener to the clickable views, including the net error refresh view when present,
 * and writes the total and the selected count when cart info is set. The static inflate and bind
 * methods create or look up the binding for this layout.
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
 * Binding for the bl_cart_fragment_new_cart2 layout: the cart screen: navigation bar, bulletin, the list of cart rows, the floating group bar, the bottom bar (select all, total, checkout, delete) and the discount details panel.
 */
public class CartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bulletinLayout;
  @NonNull
  public final android.widget.TextView tvBulletin;
  @NonNull
  public final android.widget.ImageView ivBulletinClose;
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCart;
  @NonNull
  public final android.widget.FrameLayout placeholderLayout;
  @NonNull
  public final android.widget.ImageView ivFastScrollToTop;
  @NonNull
  public final android.widget.TextView tvBottomMessage;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  @NonNull
  public final android.widget.CheckedTextView ctvSelectAll;
  @NonNull
  public final android.widget.RelativeLayout totalAmountLayout;
  @NonNull
  public final android.widget.TextView tvTotalAmount;
  @NonNull
  public final android.widget.TextView tvDiscount;
  @NonNull
  public final android.widget.ImageView discountIndicator;
  @NonNull
  public final android.widget.LinearLayout selectedCountLayout;
  @NonNull
  public final android.widget.TextView tvSelectedCount;
  @NonNull
  public final android.widget.LinearLayout goToPayLayout;
  @NonNull
  public final android.widget.TextView tvGoToPay;
  @NonNull
  public final android.widget.TextView tvDeleteSelected;
  @NonNull
  public final android.widget.FrameLayout saleDetailsLayout;
  @NonNull
  public final android.widget.LinearLayout saleDetailsContent;
  @NonNull
  public final android.widget.ImageView ivSaleDetailsClose;
  @NonNull
  public final android.widget.TextView tvSaleAmount;
  @NonNull
  public final android.widget.TextView tvSaleDescription;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSaleDetails;
  @NonNull
  public final CartNavigationBarBinding titleBar;
  @NonNull
  public final CartSuspensionBarBinding suspensionBar;
  @NonNull
  public final com.android.benlailife.activity.library.databinding.IncludeLayoutNetErrorBinding netErrorLayout;
  /**
   * Source of the total and the selected count. When it is null, executeBindings leaves both texts
   * as they were.
   */
  @Nullable
  protected com.android.benlailife.activity.newcart.model.bean.NewCartInfo mCartInfo;
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The base class is told there are 0 observed fields, so rebinds come only from the setters and
   * invalidateAll.
   */
  public CartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.bulletinLayout = root.findViewById(R.id.bulletin_layout);
    this.tvBulletin = root.findViewById(R.id.tv_bulletin);
    this.ivBulletinClose = root.findViewById(R.id.iv_bulletin_close);
    this.appBarLayout = root.findViewById(R.id.app_bar_layout);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.rvCart = root.findViewById(R.id.rv_cart);
    this.placeholderLayout = root.findViewById(R.id.placeholder_layout);
    this.ivFastScrollToTop = root.findViewById(R.id.ivFastScrollToTop);
    this.tvBottomMessage = root.findViewById(R.id.tv_bottom_message);
    this.bottomLayout = root.findViewById(R.id.bottom_layout);
    this.ctvSelectAll = root.findViewById(R.id.ctv_select_all);
    this.totalAmountLayout = root.findViewById(R.id.rl_total_amount);
    this.tvTotalAmount = root.findViewById(R.id.tv_total_amount);
    this.tvDiscount = root.findViewById(R.id.tv_discount);
    this.discountIndicator = root.findViewById(R.id.discount_indicator);
    this.selectedCountLayout = root.findViewById(R.id.selected_count_layout);
    this.tvSelectedCount = root.findViewById(R.id.tv_selected_count);
    this.goToPayLayout = root.findViewById(R.id.ll_cart_go_to_pay);
    this.tvGoToPay = root.findViewById(R.id.tv_go_to_pay);
    this.tvDeleteSelected = root.findViewById(R.id.tv_delete_selected);
    this.saleDetailsLayout = root.findViewById(R.id.cl_sale_details);
    this.saleDetailsContent = root.findViewById(R.id.sale_details_content);
    this.ivSaleDetailsClose = root.findViewById(R.id.iv_sale_details_close);
    this.tvSaleAmount = root.findViewById(R.id.tv_sale_amount);
    this.tvSaleDescription = root.findViewById(R.id.tv_sale_description);
    this.rvSaleDetails = root.findViewById(R.id.rv_sale_details);
    // Each include gets its own binding object, built with the same component over the include's
    // root view.
    this.titleBar = new CartNavigationBarBinding(bindingComponent, root.findViewById(R.id.title_bar));
    this.suspensionBar = new CartSuspensionBarBinding(bindingComponent, root.findViewById(R.id.suspension_bar));
    this.netErrorLayout = new com.android.benlailife.activity.library.databinding.IncludeLayoutNetErrorBinding(bindingComponent, root.findViewById(R.id.net_error_layout));
    setRootTag(root);
    // Replaces the all-bits start value with the single full bit and schedules the first
    // executeBindings.
    invalidateAll();
  }

  /**
   * Overwrites the flags with the full bit, since that one bit already rebinds everything.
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
   * Only the cart info and click listener ids are accepted. Any other id is ignored and false is
   * returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.cartInfo == variableId) {
      setCartInfo((com.android.benlailife.activity.newcart.model.bean.NewCartInfo) variable);
      return true;
    }
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  /**
   * The field is written outside the lock, which guards only the flag. The change is announced
   * before the rebind is requested.
   */
  public void setCartInfo(@Nullable com.android.benlailife.activity.newcart.model.bean.NewCartInfo cartInfo) {
    this.mCartInfo = cartInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cartInfo);
    super.requestRebind();
  }

  @Nullable
  public com.android.benlailife.activity.newcart.model.bean.NewCartInfo getCartInfo() {
    return mCartInfo;
  }

  /**
   * Same order as setCartInfo: store, mark dirty, announce, request a rebind.
   */
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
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

  /**
   * With no observed fields, a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flag is cleared first, so a setter called during this bind causes another pass. The
   * listener goes to ten views even when it is null, which clears any earlier listeners.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the click listener goes to every view of the layout that reports clicks
    ctvSelectAll.setOnClickListener(mClickListener);
    goToPayLayout.setOnClickListener(mClickListener);
    ivFastScrollToTop.setOnClickListener(mClickListener);
    tvBulletin.setOnClickListener(mClickListener);
    ivBulletinClose.setOnClickListener(mClickListener);
    tvBottomMessage.setOnClickListener(mClickListener);
    tvDeleteSelected.setOnClickListener(mClickListener);
    totalAmountLayout.setOnClickListener(mClickListener);
    saleDetailsLayout.setOnClickListener(mClickListener);
    ivSaleDetailsClose.setOnClickListener(mClickListener);
    // The refresh view is looked up inside the net error include on every bind. If the include has
    // no such id, no listener is set there.
    View netRefresh = netErrorLayout.getRoot().findViewById(R.id.tv_net_refresh);
    if (netRefresh != null) {
      netRefresh.setOnClickListener(mClickListener);
    }
    // the bottom bar shows the total of the checked products and how many they are
    if (mCartInfo != null) {
      // A null total is passed as "0". Otherwise the total goes in unchanged as the format
      // argument, so "25.8" stays "25.8".
      tvTotalAmount.setText(getRoot().getContext().getString(R.string.bl_cart_total_rmb, mCartInfo.getTotalAmt() == null ? "0" : mCartInfo.getTotalAmt()));
      // The selected count is the format argument; with 3 checked products, 3 is passed.
      tvSelectedCount.setText(getRoot().getContext().getString(R.string.bl_cart_selected_count, mCartInfo.getSelectedCount()));
    }
  }

  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates bl_cart_fragment_new_cart2 and returns the binding it creates for that
    // layout.
    return ViewDataBinding.<CartBinding>inflateInternal(inflater, R.layout.bl_cart_fragment_new_cart2, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static CartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the layout id.
    return (CartBinding) bind(component, view, R.layout.bl_cart_fragment_new_cart2);
  }
}
