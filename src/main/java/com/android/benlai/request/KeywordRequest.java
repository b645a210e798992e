package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Search/Keywords; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class KeywordRequest extends BaseRequest {

    public KeywordRequest(Context context) {
        super(context);
    }

    /**
     * Only Boolean.TRUE turns the dialog on, and only while the context is an activity that is not
     * finishing.
     */
    public void request(Object showLoading, RequestCallback callback) {
        setPathName("Search/Keywords");
        mParams.removeAll();
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
