package com.pridador.android.settlement.request.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Gift cards and pick-up codes on the settlement of the cart: binding a card or a code to the
 * account, and the codes that can't be used on this order.
 */
public class CantCodeRequest extends BaseRequest {

    /** Binds a coupon (its code; the card sheet sends a gift card's password) to the account. */
    public void bindCode(String code, RequestCallback callback) {
        setPathName("Coupon/Bind");
        mParams.removeAll();
        mParams.put("couponCode", code);
        startBLPostRequest(callback);
    }

    /** Binds a pick-up code to the account. */
    public void submit(String code, RequestCallback callback) {
        setPathName("GiftCode/Bind");
        mParams.removeAll();
        mParams.put("code", code);
        startBLPostRequest(callback);
    }

    /** The account's codes that can't be used on the current settlement. */
    public void getUnusableCodes(RequestCallback callback) {
        setPathName("GiftCode/Unusable");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
