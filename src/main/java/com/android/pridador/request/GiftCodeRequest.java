/*
 * Sends gift-code requests: binding a code by POST to GiftCode/Bind, and paged GET reads of
 * GiftCode/List (filtered by usable) and GiftCode/Records (for one sysNo). Each method sets the
 * path, resets the parameters, puts its own keys and then starts the request, in that order.
 */
package com.android.pridador.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths GiftCode/Bind, GiftCode/List, GiftCode/Records; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class GiftCodeRequest extends BaseRequest {

    public GiftCodeRequest() {
    }

    public void bindGiftCode(Object giftCode, RequestCallback callback) {
        setPathName("GiftCode/Bind");
        mParams.removeAll();
        putParam("giftCode", giftCode);
        startBLPostRequest(callback);
    }

    public void getGiftCodeList(Object usable, Object pageIndex, Object pageSize, RequestCallback callback) {
        setPathName("GiftCode/List");
        mParams.removeAll();
        putParam("usable", usable);
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /**
     * Records take the same pageIndex and pageSize keys as the list, plus the sysNo they belong
     * to.
     */
    public void requestGiftCodeRecords(Object sysNo, Object pageIndex, Object pageSize, RequestCallback callback) {
        setPathName("GiftCode/Records");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /**
     * Sends exactly the path and keys of getGiftCodeList, so the two are interchangeable for
     * callers.
     */
    public void requestGiftCodes(Object usable, Object pageIndex, Object pageSize, RequestCallback callback) {
        setPathName("GiftCode/List");
        mParams.removeAll();
        putParam("usable", usable);
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }
}
