package com.android.pridador.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Product/Spec; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class SpecRequest extends BaseRequest {

    public SpecRequest() {
    }

    /**
     * Product/Spec for one product. activityNo, saleChannelSysNo and channelSysNo go alongside
     * productBasicSysNo on every call.
     */
    public void fetchProduct(Object productBasicSysNo, Object activityNo, Object saleChannelSysNo, Object channelSysNo, RequestCallback callback) {
        setPathName("Product/Spec");
        mParams.removeAll();
        putParam("productBasicSysNo", productBasicSysNo);
        putParam("activityNo", activityNo);
        putParam("saleChannelSysNo", saleChannelSysNo);
        putParam("channelSysNo", channelSysNo);
        startBLGetRequest(callback);
    }
}
