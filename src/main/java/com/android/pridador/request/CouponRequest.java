package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Coupon/Product, Coupon/Receive; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class CouponRequest extends BaseRequest {

    public CouponRequest() {
    }

    public CouponRequest(Context context) {
        super(context);
    }

    /**
     * Lists a product's coupons with a GET. The loading setting is left as it is.
     */
    public void loadCoupons(Object productSysNo, Object source, Object saleChannel, RequestCallback callback) {
        setPathName("Coupon/Product");
        mParams.removeAll();
        putParam("productSysNo", productSysNo);
        putParam("source", source);
        putParam("saleChannel", saleChannel);
        startBLGetRequest(callback);
    }

    /**
     * Claiming a coupon is sent as POST. showLoading is set before the start call, so it applies
     * to this send.
     */
    public void receiveCoupon(Object couponBatchNo, Object source, Object showLoading, RequestCallback callback) {
        setPathName("Coupon/Receive");
        mParams.removeAll();
        putParam("couponBatchNo", couponBatchNo);
        putParam("source", source);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }
}
