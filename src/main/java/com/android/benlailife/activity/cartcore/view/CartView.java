package com.android.benlailife.activity.cartcore.view;

import com.android.benlailife.activity.library.basic.BaseView;
import com.android.benlailife.activity.newcart.model.bean.ExtendBean;
import com.android.benlailife.activity.newcart.model.bean.NewCartInfo;
import com.android.benlailife.activity.newcart.model.bean.SaleDetailsBean;
import com.android.benlailife.activity.newcart.model.bean.SelectSettlementBean;

import java.util.List;

/**
 * What the cart screen shows for {@link com.android.benlailife.activity.cartcore.model.CartModel}:
 * the cart summary, the flattened rows, recommendations, address, and the checkout answers.
 */
public interface CartView extends BaseView {

    /** The summary of the cart (totals, discount, bottom messages); null when there is none. */
    void update(NewCartInfo cartInfo);

    /**
     * The flattened rows of the cart, and for each row the index in {@code items} of the group
     * row that owns it.
     */
    void updateCartItems(List<Object> items, List<Integer> positions);

    /**
     * A page of recommended products: {@code selected} are the ones to show (not already in the
     * cart), {@code items} the whole page; {@code initial} is true for the first page.
     */
    void addRecommendItems(List<?> selected, List<?> items, boolean initial);

    void updateAddress(String cityId, String wholeAddress, String sysNo);

    /** The checked products cannot be settled together; the user picks one kind. */
    void showMixup(String msg, List<SelectSettlementBean> sList);

    /** A quantity change was refused; the row at position shows the model's quantity again. */
    void onUpdateItemFailed(int position);

    void updateTopCouponView(ExtendBean extend);

    void showSaleDetails(SaleDetailsBean bean);

    /** Checkout was accepted for itemCount checked products. */
    void statCheckOut(int itemCount);
}
