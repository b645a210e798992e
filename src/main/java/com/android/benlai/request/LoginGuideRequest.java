package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Login/Guide; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class LoginGuideRequest extends BaseRequest {

    public LoginGuideRequest(Context context) {
        super(context);
    }

    /**
     * Sends no parameters and never shows a dialog, since nothing in this class sets the flag.
     */
    public void request(RequestCallback callback) {
        setPathName("Login/Guide");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
