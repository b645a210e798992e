package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Faq/Detail, Faq/Feedback, Faq/List; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class FaqRequest extends BaseRequest {

    public FaqRequest() {
    }

    public void getFaqList(RequestCallback callback) {
        setPathName("Faq/List");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /**
     * The detail call is a GET and the feedback call a POST, both with the same id and typeId
     * keys; the list sends none.
     */
    public void getFaqDetail(Object id, Object typeId, RequestCallback callback) {
        setPathName("Faq/Detail");
        mParams.removeAll();
        putParam("id", id);
        putParam("typeId", typeId);
        startBLGetRequest(callback);
    }

    public void setFaqFeedback(Object id, Object typeId, RequestCallback callback) {
        setPathName("Faq/Feedback");
        mParams.removeAll();
        putParam("id", id);
        putParam("typeId", typeId);
        startBLPostRequest(callback);
    }
}
