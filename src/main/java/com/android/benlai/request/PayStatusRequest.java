package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Pay/Status; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class PayStatusRequest extends BaseRequest {

    public PayStatusRequest(Context context) {
        super(context);
    }

    /**
     * Both values go in the query string. When asked for, the dialog stays up until the answer or
     * a network error arrives.
     */
    public void getPayStatus(Object objectSysType, Object soId, Object showLoading, RequestCallback callback) {
        setPathName("Pay/Status");
        mParams.removeAll();
        putParam("objectSysType", objectSysType);
        putParam("soId", soId);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
