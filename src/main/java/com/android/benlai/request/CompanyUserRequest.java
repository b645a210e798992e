package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Company/User; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class CompanyUserRequest extends BaseRequest {

    public CompanyUserRequest(Context context) {
        super(context);
    }

    /**
     * An empty POST: clearing leaves nothing from an earlier call in the body.
     */
    public void submit(RequestCallback callback) {
        setPathName("Company/User");
        mParams.removeAll();
        startBLPostRequest(callback);
    }
}
