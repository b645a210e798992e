package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Login/Scan, Login/ScanCheck; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ScanLoginRequest extends BaseRequest {

    public ScanLoginRequest(Context context) {
        super(context);
    }

    /**
     * Sends the scanned URL to Login/Scan as POST. requestScan sends the same URL to
     * Login/ScanCheck as GET.
     */
    public void request(Object scanUrl, Object showLoading, RequestCallback callback) {
        setPathName("Login/Scan");
        mParams.removeAll();
        putParam("scanUrl", scanUrl);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }

    /**
     * Same parameters as request, but to a different path and with GET.
     */
    public void requestScan(Object scanUrl, Object showLoading, RequestCallback callback) {
        setPathName("Login/ScanCheck");
        mParams.removeAll();
        putParam("scanUrl", scanUrl);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
