package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Category/List; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class SortContentRequest extends BaseRequest {

    public SortContentRequest(Context context) {
        super(context);
    }

    /**
     * Only Boolean.TRUE turns the dialog on; the string "true" does not.
     */
    public void request(Object categorySysNo, Object showLoading, RequestCallback callback) {
        setPathName("Category/List");
        mParams.removeAll();
        putParam("categorySysNo", categorySysNo);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
