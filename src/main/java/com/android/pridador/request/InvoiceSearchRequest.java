package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;
import com.pridador.android.http.callback.HttpCallback;

/**
 * Requests to the server path Invoice/Search; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class InvoiceSearchRequest extends BaseRequest {

    public InvoiceSearchRequest(Context context) {
        super(context);
    }

    /**
     * Unlike the other requests here, this takes an HttpCallback rather than a RequestCallback.
     */
    public void search(Object keyword, Object exact, HttpCallback callback) {
        setPathName("Invoice/Search");
        mParams.removeAll();
        putParam("keyword", keyword);
        putParam("exact", exact);
        startBLGetRequest(callback);
    }
}
