package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Pay/HasPassword; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class PayPasswordRequest extends BaseRequest {

    public PayPasswordRequest(Context context) {
        super(context);
    }

    /**
     * GET with no parameters. The dialog appears only for Boolean.TRUE and a live activity
     * context.
     */
    public void isSetPayPassword(Object showLoading, RequestCallback callback) {
        setPathName("Pay/HasPassword");
        mParams.removeAll();
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
