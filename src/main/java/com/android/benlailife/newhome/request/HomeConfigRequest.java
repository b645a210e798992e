package com.android.benlailife.newhome.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * The settings the home page loads once when it opens: the activities on offer at start-up
 * (data: StartUpActivityBean) and the default keyword of the search box (data: the keyword).
 */
public class HomeConfigRequest extends BaseRequest {

    public void loadStartUpActivity(RequestCallback callback) {
        setPathName("IHome/StartUpActivity");
        startBLGetRequest(callback);
    }

    /**
     * No parameters; the data is the keyword itself.
     */
    public void loadSearchKey(RequestCallback callback) {
        setPathName("ISearch/DefaultKeyword");
        startBLGetRequest(callback);
    }
}
