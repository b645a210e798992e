package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths GiftCard/List, GiftCard/Bind, GiftCard/Records; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class GiftCardRequest extends BaseRequest {

    /**
     * Built without a context, so setShowLoading here never brings up a progress dialog.
     */
    public GiftCardRequest() {
    }

    public void requestGiftCardRecords(Object sysNo, Object showLoading, RequestCallback callback) {
        setPathName("GiftCard/Records");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }

    /** type 1: the usable and frozen cards; 0: the used-up ones. */
    public void requestGiftCards(Object type, RequestCallback callback) {
        setPathName("GiftCard/List");
        mParams.removeAll();
        putParam("type", type);
        startBLGetRequest(callback);
    }

    /**
     * Sends only the card password; OrderRequest.bindGiftCard posts to the same path with the card
     * number as well.
     */
    public void bindGiftCard(Object cardPass, RequestCallback callback) {
        setPathName("GiftCard/Bind");
        mParams.removeAll();
        putParam("cardPass", cardPass);
        startBLPostRequest(callback);
    }
}
