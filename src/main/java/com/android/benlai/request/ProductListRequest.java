package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Product/List, Product/Special; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ProductListRequest extends BaseRequest {

    public ProductListRequest(Context context) {
        super(context);
    }

    /**
     * Offset and limit are sent as given; no page arithmetic is done here.
     */
    public void loadProducts(Object type, Object keyword, Object offset, Object limit, RequestCallback callback) {
        setPathName("Product/List");
        mParams.removeAll();
        putParam("type", type);
        putParam("keyword", keyword);
        putParam("offset", offset);
        putParam("limit", limit);
        startBLGetRequest(callback);
    }

    /**
     * Sends pageSize where loadProducts sends limit, and goes to a different path.
     */
    public void requestSpecialProducts(Object type, Object sysNo, Object offset, Object pageSize, RequestCallback callback) {
        setPathName("Product/Special");
        mParams.removeAll();
        putParam("type", type);
        putParam("sysNo", sysNo);
        putParam("offset", offset);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }
}
