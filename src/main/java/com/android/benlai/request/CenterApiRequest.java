package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Center/BalanceCards, Center/Features, Center/UserHomeInfo; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class CenterApiRequest extends BaseRequest {

    /**
     * Built without a context, unlike most requests here.
     */
    public CenterApiRequest() {
    }

    /**
     * None of the three calls sends parameters; the clearing drops any left by an earlier call on
     * this object.
     */
    public void requestBalanceCards(RequestCallback callback) {
        setPathName("Center/BalanceCards");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    public void requestCenterFeatures(RequestCallback callback) {
        setPathName("Center/Features");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    public void requestUserHomeInfo(RequestCallback callback) {
        setPathName("Center/UserHomeInfo");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
