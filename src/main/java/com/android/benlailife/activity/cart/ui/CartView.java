package com.android.benlailife.activity.cart.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.model.bean.CartInfo;
import com.android.benlailife.activity.cart.model.bean.HitPromotion;
import com.android.benlailife.activity.cart.model.bean.SelectOption;
import com.android.benlailife.activity.library.basic.BaseView;
import com.android.pridador.bean.ProductDetailDialogCoupon;

import java.util.ArrayList;
import java.util.List;

/** What the older cart screen shows for {@link com.android.benlailife.activity.cart.presenter.CartPresenter}. */
public interface CartView extends BaseView {

    /** The cart's summary (total, shipping, tips). */
    void showCartData(@Nullable CartInfo cartInfo);

    /** The cart's rows, and the decoration that separates their groups. */
    void setItems(@NonNull List<Object> dataSource, @NonNull RecyclerView.ItemDecoration groupItemDecoration);

    /** A page of recommended products; replace for the first page. */
    void loadMoreItems(@Nullable List<?> items, boolean replace);

    /** The promotions that the selected products take part in. */
    void showHitPromotion(@NonNull List<HitPromotion> mayActivePromotions);

    /** The coupons the user can take in the cart. */
    void updateCouponBadge(@Nullable ArrayList<ProductDetailDialogCoupon> coupons);

    /** The row at position shows its item again (a change was refused). */
    void refreshItem(int position);

    /** The selected products can't be settled at all: why, and the kinds of products. */
    void showCrossBorderExcess(@NonNull String errorHintText, @NonNull List<SelectOption> extras);

    /** The selected products must be settled by kind: the user picks one (settled with selected and unselected). */
    void showCrossBorderAndOthers(@NonNull String errorHintText, @NonNull List<SelectOption> extras,
                                  @NonNull String exceptSysNo, @NonNull String type);
}
