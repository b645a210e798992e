package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path GiftCard/Records; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class GiftCardRequest extends BaseRequest {

    public GiftCardRequest() {
    }

    public void requestGiftCardRecords(Object sysNo, Object showLoading, RequestCallback callback) {
        setPathName("GiftCard/Records");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
