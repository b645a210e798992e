package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path QRCode/Bind; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class QRCodeRequest extends BaseRequest {

    public QRCodeRequest(Context context) {
        super(context);
    }

    /**
     * Form POST of productId. The dialog shows only for Boolean.TRUE with a live activity context.
     */
    public void bindQrCode(Object productId, Object showLoading, RequestCallback callback) {
        setPathName("QRCode/Bind");
        mParams.removeAll();
        putParam("productId", productId);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }
}
