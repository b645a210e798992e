package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Faq/Center; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class FqaRequest extends BaseRequest {

    public FqaRequest() {
    }

    /**
     * Path Faq/Center, not FaqRequest's Faq/List; no parameters are sent.
     */
    public void load(RequestCallback callback) {
        setPathName("Faq/Center");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
