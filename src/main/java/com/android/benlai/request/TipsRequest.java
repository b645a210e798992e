package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Tips/List, Tips/Other; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class TipsRequest extends BaseRequest {

    public TipsRequest(Context context) {
        super(context);
    }

    /**
     * Tips/List and Tips/Other take the same sysNo parameter; only the path differs.
     */
    public void getTips(Object sysNo, RequestCallback callback) {
        setPathName("Tips/List");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        startBLGetRequest(callback);
    }

    public void getOtherTips(Object sysNo, RequestCallback callback) {
        setPathName("Tips/Other");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        startBLGetRequest(callback);
    }
}
