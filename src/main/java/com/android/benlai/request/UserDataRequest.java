package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * The signed-in (or guest) user's data and settings.
 */
public class UserDataRequest extends BaseRequest {

    /** The user's data: profile, site, city. */
    public void send(RequestCallback callback) {
        // No context is ever set on this class, so neither call shows a dialog. Both calls send no
        // parameters.
        setPathName("User/Data");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /** The user's settings. */
    public void fetch(RequestCallback callback) {
        setPathName("User/Settings");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
