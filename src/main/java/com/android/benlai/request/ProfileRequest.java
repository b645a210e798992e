package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path User/Profile; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ProfileRequest extends BaseRequest {

    public ProfileRequest(Context context) {
        super(context);
    }

    /**
     * Posts the two values as a form. No file part is sent, unlike sendUploadRequest.
     */
    public void updateAvatar(Object saveKey, Object nickName, Object showLoading, RequestCallback callback) {
        setPathName("User/Profile");
        mParams.removeAll();
        putParam("saveKey", saveKey);
        putParam("nickName", nickName);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }
}
