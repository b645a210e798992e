package com.pridador.android.settlement.request.api;

import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Gift cards and pick-up codes on the settlement of a periodic order (answers with an int code):
 * binding a card or a code, and the codes that can or can't be used on it.
 */
public class PeriodicBindCodeApi extends BaseRequest {

    /** Binds a gift card (its card password) to the account. */
    public void bindCode(String cardPassword, PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCard/Bind");
        mParams.removeAll();
        mParams.put("cardPass", cardPassword);
        startBLPostRequest(callback);
    }

    /** Binds a pick-up code to the account. */
    public void bind(String code, PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCode/Bind");
        mParams.removeAll();
        mParams.put("code", code);
        startBLPostRequest(callback);
    }

    /** A page of the codes usable on the order for the deduction amt (isPreview: before use). */
    public void getUsableCodes(boolean isPreview, double amt, int pageSize, int pageIndex, PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCode/Usable");
        mParams.removeAll();
        mParams.put("isPreview", isPreview);
        mParams.put("amt", amt);
        mParams.put("pageSize", pageSize);
        mParams.put("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }

    /** The account's codes that can't be used on the order. */
    public void getUnusableCodes(PeriodicCodeCallback callback) {
        setPathName("Periodic/GiftCode/Unusable");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
