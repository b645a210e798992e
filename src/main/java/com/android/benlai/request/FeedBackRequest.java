package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Feedback/Submit, Feedback/Types; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class FeedBackRequest extends BaseRequest {

    public FeedBackRequest(Context context) {
        super(context);
    }

    public void getFeedbackTypes(RequestCallback callback) {
        setPathName("Feedback/Types");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /**
     * The params object goes as the JSON body; clearing still drops anything left from an earlier
     * call on this object.
     */
    public void submitFeedback(Object params, RequestCallback callback) {
        setPathName("Feedback/Submit");
        mParams.removeAll();
        putBody(params);
        startBLJsonRequest(callback);
    }
}
