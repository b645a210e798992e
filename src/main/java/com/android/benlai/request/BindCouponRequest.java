package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Coupon/Bind; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class BindCouponRequest extends BaseRequest {

    public BindCouponRequest(Context context) {
        super(context);
    }

    /**
     * The code and type go as POST form parameters; showLoading is set on the request, not put
     * among the parameters.
     */
    public void send(Object couponCode, Object type, Object showLoading, RequestCallback callback) {
        setPathName("Coupon/Bind");
        mParams.removeAll();
        putParam("couponCode", couponCode);
        putParam("type", type);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }
}
