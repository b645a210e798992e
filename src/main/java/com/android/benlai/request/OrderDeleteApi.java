package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Order/Delete; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class OrderDeleteApi extends BaseRequest {

    /**
     * No context, so the showLoading argument of both methods never shows a dialog.
     */
    public OrderDeleteApi() {
    }

    public void delete(Object showLoading, Object soId, Object type, RequestCallback callback) {
        setPathName("Order/Delete");
        mParams.removeAll();
        setShowLoading(showLoading);
        putParam("soId", soId);
        putParam("type", type);
        startBLPostRequest(callback);
    }

    /**
     * Sends exactly what delete sends, to the same path.
     */
    public void deleteOrder(Object showLoading, Object soId, Object type, RequestCallback callback) {
        setPathName("Order/Delete");
        mParams.removeAll();
        setShowLoading(showLoading);
        putParam("soId", soId);
        putParam("type", type);
        startBLPostRequest(callback);
    }
}
