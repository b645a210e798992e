package com.android.benlailife.newhome.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Loads one page of the home page's content modules. The answer's data is a JSON array of
 * HomeContentBean; pages count from 1.
 */
public class HomeContentRequest extends BaseRequest {

    public void load(int pageIndex, RequestCallback callback) {
        setPathName("IHome/Content");
        // Pages count from 1, so the first load sends 1.
        mParams.put("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }
}
