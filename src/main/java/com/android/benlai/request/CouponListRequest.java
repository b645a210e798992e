package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Coupon/List; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class CouponListRequest extends BaseRequest {

    public CouponListRequest(Context context) {
        super(context);
    }

    /**
     * Paging needs start and pageSize together; showLoading is set on the request, not sent as a
     * parameter.
     */
    public void send(Object start, Object pageSize, Object type, Object showLoading, RequestCallback callback) {
        setPathName("Coupon/List");
        mParams.removeAll();
        putParam("start", start);
        putParam("pageSize", pageSize);
        putParam("type", type);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }
}
