package com.pridador.android.settlement.fragment.delivery;

import java.util.List;

/** What the home-delivery settlement page asks of its presenter. */
public interface DeliveryPresenter {

    /** The settlement of the cart's chosen products. */
    void loadData();

    /** The settlement of one product bought at once. */
    void loadDataByProduct(String productBasicSysNo, String activityNo, String saleChannel);

    /** Uses (isUse) or stops using an asset of the type (1: the coupon codes) and shows the new amounts. */
    void calculate(String orderId, int type, List<String> codes, String value, boolean isUse);

    /** Places the order. */
    void submitOrder();
}
