package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.callback.ResponseCallback;

/**
 * Requests to the server path Coupon/Receive; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class CouponApi extends BaseRequest {

    public CouponApi(Context context) {
        super(context);
    }

    /**
     * Takes a ResponseCallback, unlike the RequestCallback of the other requests here; the batch
     * number and source go as POST form parameters.
     */
    public void receiveCoupon(Object couponBatchNo, Object source, Object showLoading, ResponseCallback callback) {
        setPathName("Coupon/Receive");
        mParams.removeAll();
        putParam("couponBatchNo", couponBatchNo);
        putParam("source", source);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }
}
