/*
 * Renders one order row from an OrderListItemBean and a shared click listener. The setters store
 * the value, mark a dirty bit and request a rebind. When the runtime runs executeBindings, every
 * view is rewritten from the current item, including rebuilding the product picture strip, so the
 * binding can be pointed at another order without showing anything from the last one. Texts are
 * formatted through string resources, and the row's action buttons are shown or hidden by the
 * item's flags.
 */
package com.android.benlailife.order.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.order.BR;
import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.OrderListItemBean;
import com.android.pridador.glide.ImageLoader;

/**
 * Binding for the bl_order_list_item layout: one order of the order list: number and status,
 * product pictures, count and amount, the hint line, and the actions its flags allow (delete,
 * logistics, buy again, pay). Clicks go to the click listener variable.
 */
public class OrderListItemBinding extends ViewDataBinding {
  /** At most this many product pictures are shown in a row. */
  private static final int MAX_IMAGES = 4;

  @NonNull
  public final android.widget.TextView tvOrderNo;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvOrderTime;
  @NonNull
  public final android.widget.LinearLayout llProductImages;
  @NonNull
  public final android.widget.TextView tvProductCount;
  @NonNull
  public final android.widget.TextView tvTotalAmt;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.widget.TextView tvDelete;
  @NonNull
  public final android.widget.TextView tvLogistics;
  @NonNull
  public final android.widget.TextView tvBuyAgain;
  @NonNull
  public final android.widget.TextView tvPay;
  /**
   * The order currently shown. When it is null, binding clears all texts and hides every optional
   * view.
   */
  @Nullable
  protected OrderListItemBean mItem;
  @Nullable
  protected View.OnClickListener mClickListener;

  /**
   * Pending-change bits: 0x1 for the item, 0x2 for the listener and 0x4 for a full invalidation.
   * Any nonzero value makes hasPendingBindings report true, and the field is guarded by this
   * object's lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvOrderNo = root.findViewById(R.id.tv_order_no);
    this.tvStatus = root.findViewById(R.id.tv_status);
    this.tvOrderTime = root.findViewById(R.id.tv_order_time);
    this.llProductImages = root.findViewById(R.id.ll_product_images);
    this.tvProductCount = root.findViewById(R.id.tv_product_count);
    this.tvTotalAmt = root.findViewById(R.id.tv_total_amt);
    this.tvTips = root.findViewById(R.id.tv_tips);
    this.tvDelete = root.findViewById(R.id.tv_delete);
    this.tvLogistics = root.findViewById(R.id.tv_logistics);
    this.tvBuyAgain = root.findViewById(R.id.tv_buy_again);
    this.tvPay = root.findViewById(R.id.tv_pay);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.item == variableId) {
      setItem((OrderListItemBean) variable);
      return true;
    }
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  /**
   * Only schedules a rebind. There is no notifyPropertyChanged call, so property-change listeners
   * on this binding are not told that the item changed.
   */
  public void setItem(@Nullable OrderListItemBean item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public OrderListItemBean getItem() {
    return mItem;
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    OrderListItemBean item = mItem;
    // The root view's context supplies the string and dimension resources and creates the picture
    // views.
    Context context = getRoot().getContext();
    // Order number, product count and amount go through format strings, so their wording lives in
    // the resources and the bean values are the format arguments.
    tvOrderNo.setText(item == null ? null : context.getString(R.string.bl_order_list_number, item.getSysNo()));
    tvStatus.setText(item == null ? null : item.getStatusText());
    tvOrderTime.setText(item == null ? null : item.getOrderTime());
    tvProductCount.setText(item == null ? null : context.getString(R.string.bl_order_list_count, item.getProductTotalNum()));
    tvTotalAmt.setText(item == null ? null : context.getString(R.string.bl_order_list_amount, item.getTotalAmt()));
    String tips = item == null ? null : item.getTips();
    tvTips.setText(tips);
    // The hint line takes no space without text: null or an empty string sets GONE, and any other
    // text sets VISIBLE.
    tvTips.setVisibility(tips == null || tips.isEmpty() ? View.GONE : View.VISIBLE);
    // Each action button shows only when an item exists and its own flag is true. With no item,
    // all four are hidden.
    tvDelete.setVisibility(item != null && item.isShowDelete() ? View.VISIBLE : View.GONE);
    tvLogistics.setVisibility(item != null && item.isShowLogistics() ? View.VISIBLE : View.GONE);
    tvBuyAgain.setVisibility(item != null && item.isShowBuyAgain() ? View.VISIBLE : View.GONE);
    tvPay.setVisibility(item != null && item.isShowPay() ? View.VISIBLE : View.GONE);

    // Old pictures are removed first, since a rebind for another order would otherwise add to the
    // previous order's pictures.
    llProductImages.removeAllViews();
    if (item != null && item.getProductImage() != null) {
      int size = context.getResources().getDimensionPixelSize(R.dimen.bl_order_list_image_size);
      int margin = context.getResources().getDimensionPixelSize(R.dimen.bl_order_list_image_margin);
      // Adds at most MAX_IMAGES pictures: with 6 entries the loop stops after indexes 0 to 3, and
      // with 2 it adds two. Each picture is a square of the size dimension with a right margin,
      // cropped to fill, and its entry is handed to ImageLoader with the new view as target.
      for (int i = 0; i < item.getProductImage().size() && i < MAX_IMAGES; i++) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = margin;
        llProductImages.addView(image, params);
        ImageLoader.load(context, item.getProductImage().get(i), image);
      }
    }

    View.OnClickListener listener = mClickListener;
    // One listener takes clicks on the whole row, the picture strip and the four action buttons,
    // and it receives the clicked view to tell them apart.
    getRoot().setOnClickListener(listener);
    llProductImages.setOnClickListener(listener);
    tvDelete.setOnClickListener(listener);
    tvLogistics.setOnClickListener(listener);
    tvBuyAgain.setOnClickListener(listener);
    tvPay.setOnClickListener(listener);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.bl_order_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return (OrderListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_list_item);
  }
}
