package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Address/Delete; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class DeleteAddressRequest extends BaseRequest {

    public DeleteAddressRequest(Context context) {
        super(context);
    }

    /**
     * Deletes address sysNo with a POST. showLoading is applied before the request starts.
     */
    public void delete(Object sysNo, Object showLoading, RequestCallback callback) {
        setPathName("Address/Delete");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }

    /**
     * Identical to delete: same path, parameter and method, so either name gives the same request.
     */
    public void deleteAddress(Object sysNo, Object showLoading, RequestCallback callback) {
        setPathName("Address/Delete");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }
}
