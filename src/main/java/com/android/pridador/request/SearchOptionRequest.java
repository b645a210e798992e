package com.android.pridador.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Search/Options; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class SearchOptionRequest extends BaseRequest {

    public SearchOptionRequest() {
    }

    /**
     * Fetches Search/Options for one type with a GET. This class has only a no-argument
     * constructor.
     */
    public void getSearchOptions(Object type, RequestCallback callback) {
        setPathName("Search/Options");
        mParams.removeAll();
        putParam("type", type);
        startBLGetRequest(callback);
    }
}
