package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Config/Get; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ConfigRequest extends BaseRequest {

    public ConfigRequest(Context context) {
        super(context);
    }

    /**
     * Fetches Config/Get for the given type and sysNo with a GET. The callback receives the server
     * answer.
     */
    public void getConfig(Object type, Object sysNo, RequestCallback callback) {
        setPathName("Config/Get");
        mParams.removeAll();
        putParam("type", type);
        putParam("sysNo", sysNo);
        startBLGetRequest(callback);
    }
}
