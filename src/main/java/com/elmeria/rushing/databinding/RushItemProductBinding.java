/*
 * Declares the typed binding of one rush product row. It holds eight view fields, the product as
 * item and the page's click handler as presenter, each kept for a subclass to bind, plus static
 * helpers that inflate or bind bl_rushing_item_product.
 */
package com.elmeria.rushing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmeria.rushing.R;

/**
 * Abstract binding of bl_rushing_item_product: one rush product (picture, name, promotion word, sold
 * share, price and original price, and the action button whose text follows the product's status).
 * Variables: item (the product, observed for its status) and presenter (the page's click handler).
 */
public abstract class RushItemProductBinding extends ViewDataBinding {
  public final android.widget.ImageView ivRushingProductImg;

  public final com.pridador.android.ui.view.ProgressRushView progressRushing;

  public final android.widget.TextView tvRushingAction;

  public final android.widget.TextView tvRushingOrigPrice;

  public final android.widget.TextView tvRushingPrice;

  public final android.widget.TextView tvRushingProductName;

  public final android.widget.TextView tvRushingPromotionWord;

  public final android.widget.TextView tvRushingSaleNumber;

  /**
   * Null until setItem is called; the subclass reads it during binding.
   */
  @Bindable
  protected com.elmeria.rushing.bean.BRushProduct mItem;

  /**
   * Null until setPresenter is called.
   */
  @Bindable
  protected com.elmeria.rushing.RushProductFragment.ProductClickHandler mPresenter;

  /**
   * The views arrive in this parameter order from the subclass's mapped slots, so changing the
   * order here without changing the subclass would swap fields.
   */
  protected RushItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRushingProductImg,
      com.pridador.android.ui.view.ProgressRushView progressRushing,
      android.widget.TextView tvRushingAction, android.widget.TextView tvRushingOrigPrice,
      android.widget.TextView tvRushingPrice, android.widget.TextView tvRushingProductName,
      android.widget.TextView tvRushingPromotionWord, android.widget.TextView tvRushingSaleNumber) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRushingProductImg = ivRushingProductImg;
    this.progressRushing = progressRushing;
    this.tvRushingAction = tvRushingAction;
    this.tvRushingOrigPrice = tvRushingOrigPrice;
    this.tvRushingPrice = tvRushingPrice;
    this.tvRushingProductName = tvRushingProductName;
    this.tvRushingPromotionWord = tvRushingPromotionWord;
    this.tvRushingSaleNumber = tvRushingSaleNumber;
  }

  /**
   * Abstract: storing the product and scheduling a rebind are left to the subclass.
   */
  public abstract void setItem(@Nullable com.elmeria.rushing.bean.BRushProduct item);

  @Nullable
  public com.elmeria.rushing.bean.BRushProduct getItem() {
    return mItem;
  }

  /**
   * Also implemented by the subclass, alongside setItem.
   */
  public abstract void setPresenter(@Nullable com.elmeria.rushing.RushProductFragment.ProductClickHandler presenter);

  @Nullable
  public com.elmeria.rushing.RushProductFragment.ProductClickHandler getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RushItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RushItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate; the layout id selects
    // this binding.
    return ViewDataBinding.<RushItemProductBinding>inflateInternal(inflater, R.layout.bl_rushing_item_product, root, attachToRoot, component);
  }

  public static RushItemProductBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RushItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so the view must come from bl_rushing_item_product for
    // the cast to hold.
    return (RushItemProductBinding) bind(component, view, R.layout.bl_rushing_item_product);
  }
}
