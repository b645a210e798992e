package com.pridador.android.settlement.fragment.normal;

import com.pridador.android.settlement.model.bean.BUseGiftCode;

import java.util.List;

/** The settlement screen's requests; every answer goes back to the SettlementView. */
public interface SettlementPresenter {

    /** Opens a settlement of the cart's checked products, delivered to addressSysNo ("" = default). */
    void loadSettlement(String addressSysNo);

    /** Opens a settlement of one product bought at once. */
    void loadProduct(String productBasicSysNo, String activityNo, String saleChannel, String addressSysNo);

    /** Opens a settlement of the orders another screen handed over (JSON). */
    void loadOwnerOrder(String ownerOrderList);

    /**
     * Refreshes the settlement orderId for the address.
     */
    void reloadSettlement(String addressSysNo, String orderId);

    /** A new delivery address: sysNo its area, type the address's own number (0 when none). */
    void changeAddress(String sysNo, int type);

    /**
     * Uses the orderId given, not the one from the last answer.
     */
    void changeDeliveryTime(String orderId, String value);

    void selectBox(String orderId, String type);

    /**
     * On failure code 6002, assetType goes back to the view to say which asset can't be used.
     */
    void useAsset(String orderId, int assetType, List<String> coupons, String amount, List<BUseGiftCode> giftCodes, boolean isUse);

    /**
     * keepType as InvalidProductDialog gives it: 1, 2 or 3.
     */
    void checkInvalidProduct(String orderId, int keepType);

    /**
     * payPassword is "" until the server asks for it with 6000 or 1003.
     */
    void submitOrder(String orderId, boolean isDelete, String payPassword);
}
