package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Config/Streets; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class StreetListRequest extends BaseRequest {

    public StreetListRequest(Context context) {
        super(context);
    }

    /**
     * Streets of area areaId from Config/Streets. showLoading is applied before the GET starts.
     */
    public void request(Object areaId, Object showLoading, RequestCallback callback) {
        setPathName("Config/Streets");
        mParams.removeAll();
        putParam("areaId", areaId);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
