package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Balance/EnterpriseLog, Balance/Log; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class BalanceRequest extends BaseRequest {

    public BalanceRequest(Context context) {
        super(context);
    }

    /**
     * The personal log pages by startIndex and the enterprise log by pageIndex; each call sends
     * only its own key.
     */
    public void getBalanceLog(Object startIndex, RequestCallback callback) {
        setPathName("Balance/Log");
        mParams.removeAll();
        putParam("startIndex", startIndex);
        startBLGetRequest(callback);
    }

    public void getEnterpriseBalanceLog(Object pageIndex, RequestCallback callback) {
        setPathName("Balance/EnterpriseLog");
        mParams.removeAll();
        putParam("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }
}
