package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;
import com.pridador.android.http.callback.HttpCallback;

/**
 * Requests to the server path Address/Analysis; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class AddressAnalysisRequest extends BaseRequest {

    public AddressAnalysisRequest(Context context) {
        super(context);
    }

    /**
     * Content goes as a POST form parameter; the answer is handed raw to the HttpCallback.
     */
    public void analyze(Object content, HttpCallback callback) {
        setPathName("Address/Analysis");
        // Cleared first, so that nothing left from an earlier call on this object goes along.
        mParams.removeAll();
        putParam("content", content);
        startBLPostRequest(callback);
    }
}
