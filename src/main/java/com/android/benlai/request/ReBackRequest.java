package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Center/ReBack; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ReBackRequest extends BaseRequest {

    /**
     * Built without a context; the call sends no parameters and shows no dialog.
     */
    public ReBackRequest() {
    }

    public void requestReBackInfo(RequestCallback callback) {
        setPathName("Center/ReBack");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
