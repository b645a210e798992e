package com.android.benlai.fragment.prddetail;

import com.android.benlai.request.CouponApi;
import com.android.benlai.request.callback.ResponseCallback;

/**
 * Takes a coupon by its batch number for the signed-in user: the coupon request of CouponApi, in the
 * form the product-detail coupon sheet calls it.
 */
public class CouponReceiveRequest extends CouponApi {

    public CouponReceiveRequest() {
        super(null);
    }

    /**
     * Passes its arguments unchanged to CouponApi.receiveCoupon; the answer reaches callback.
     */
    public void receive(String batchNo, String tag, boolean showLoading, ResponseCallback callback) {
        receiveCoupon(batchNo, tag, showLoading, callback);
    }
}
