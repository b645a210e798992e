package com.android.benlai.adapter;

import android.content.Context;

import com.android.pridador.bean.ProductDetailDialogCoupon;

import java.util.List;

/**
 * The coupon rows of the cart's coupon sheets, in the form the older sheets create them: the rows are
 * those of com.android.pridador.adapter.CouponAdapter; a tap on "receive" reaches the sheet's own
 * listener with the coupon's batch number and its row.
 */
public class CouponAdapter extends com.android.pridador.adapter.CouponAdapter {

    /** The listener of the product-detail cart coupon sheet. */
    public interface CouponReceiveListener {
        void onCouponClick(String batchNo, int position);
    }

    /** The listener of the cart's coupon sheet. */
    public interface OnCouponReceiveListener {
        void onCouponReceived(String couponBatchNo, int position);
    }

    public CouponAdapter(List<ProductDetailDialogCoupon> coupons, Context context, Object host,
                         CouponReceiveListener listener, String productBasicSysNo, String source) {
        // The parent's callback also carries the product; only the batch number and the row reach
        // this listener. The listener is first called on a tap, so a null one fails only then.
        super(coupons, context, host, (batchNo, product, position) -> listener.onCouponClick(batchNo, position),
                productBasicSysNo, source, null, null);
    }

    /**
     * Both constructors take an interface as the fourth argument, so a bare null there does not
     * compile: it matches both.
     */
    public CouponAdapter(List<ProductDetailDialogCoupon> coupons, Context context, Object host,
                         OnCouponReceiveListener listener, String productBasicSysNo, String source) {
        super(coupons, context, host, (batchNo, product, position) -> listener.onCouponReceived(batchNo, position),
                productBasicSysNo, source, null, null);
    }
}
