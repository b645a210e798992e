package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Product/Hot; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class HotProductRequest extends BaseRequest {

    public HotProductRequest(Context context) {
        super(context);
    }

    /**
     * Pages by start offset, not pageIndex. ProductSearchRequest has a method with the same path
     * and parameters.
     */
    public void getHotProducts(Object start, Object pageSize, RequestCallback callback) {
        setPathName("Product/Hot");
        mParams.removeAll();
        putParam("start", start);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }
}
