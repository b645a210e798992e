package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Address/InfoTypes; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class AddressInfoTypeRequest extends BaseRequest {

    public AddressInfoTypeRequest(Context context) {
        super(context);
    }

    /**
     * No parameters are sent; the path and loading flag must be set before the start call.
     */
    public void request(Object showLoading, RequestCallback callback) {
        setPathName("Address/InfoTypes");
        mParams.removeAll();
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
