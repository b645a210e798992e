package com.android.benlailife.newhome.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Loads the top of the home page: banner, floating suspension picture and category tabs. The
 * answer's data is a BNewHomeTopResult.
 */
public class HomeTopRequest extends BaseRequest {

    public void load(RequestCallback callback) {
        // No parameters: one call brings banner, suspension picture and tabs together.
        setPathName("IHome/HomeTop");
        startBLGetRequest(callback);
    }
}
