package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Address/CheckDistribution; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class AddressCheckRequest extends BaseRequest {

    public AddressCheckRequest(Context context) {
        super(context);
    }

    /**
     * Asks Address/CheckDistribution about address sysNo and the given distribution. showLoading
     * is set before the GET starts.
     */
    public void check(Object sysNo, Object distribution, Object showLoading, RequestCallback callback) {
        setPathName("Address/CheckDistribution");
        // The parameters are emptied before this call's own are added, so nothing left on this
        // object by an earlier call goes along.
        mParams.removeAll();
        putParam("sysNo", sysNo);
        putParam("distribution", distribution);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
